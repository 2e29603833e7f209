/*
 * Returns DatabaseModule.provideCartDatabase(context) and throws NullPointerException instead of
 * passing a null database on.
 */
package app.di;

import android.content.Context;

import com.example.tolu.qa.CartDatabase;

public abstract class CartDatabaseProvider implements dagger.internal.Factory {

    public static CartDatabase provide(DatabaseModule instance, Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCartDatabase(context));
    }
}
