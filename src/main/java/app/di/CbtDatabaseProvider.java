/*
 * Returns DatabaseModule.provideCbtDatabase(context) and throws NullPointerException instead of
 * passing a null database on.
 */
package app.di;

import android.content.Context;

import com.example.tolu.v2.data.local.CbtDatabase;

public abstract class CbtDatabaseProvider implements dagger.internal.Factory {

    public static CbtDatabase provide(DatabaseModule instance, Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCbtDatabase(context));
    }
}
