/*
 * Returns DatabaseModule.provideAppDatabase(context) and throws NullPointerException instead of
 * passing a null database on.
 */
package app.di;

import android.content.Context;

import com.example.tolu.qa.AppDatabase;

public abstract class AppDatabaseProvider implements dagger.internal.Factory {

    public static AppDatabase provide(DatabaseModule instance, Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(context));
    }
}
