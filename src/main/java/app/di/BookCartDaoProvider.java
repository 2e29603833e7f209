/*
 * Returns the CartDao from DatabaseModule.provideBookCartDao and throws NullPointerException if
 * that method gives null.
 */
package app.di;

import app.dao.CartDao;

import com.example.tolu.qa.CartDatabase;

public abstract class BookCartDaoProvider implements dagger.internal.Factory {

    public static CartDao provide(DatabaseModule instance, CartDatabase database) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideBookCartDao(database));
    }
}
