/*
 * Returns DatabaseModule.provideVidDatabase(context) and throws NullPointerException instead of
 * passing a null database on.
 */
package app.di;

import android.content.Context;

import com.example.tolu.qa.VidDatabase;

public abstract class VidDatabaseProvider implements dagger.internal.Factory {

    public static VidDatabase provide(DatabaseModule instance, Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideVidDatabase(context));
    }
}
