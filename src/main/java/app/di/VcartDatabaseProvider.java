/*
 * Returns DatabaseModule.provideVcartDatabase(context) and throws NullPointerException instead of
 * passing a null database on.
 */
package app.di;

import android.content.Context;

import com.example.tolu.qa.VcartDatabase;

public abstract class VcartDatabaseProvider implements dagger.internal.Factory {

    public static VcartDatabase provide(DatabaseModule instance, Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideVcartDatabase(context));
    }
}
