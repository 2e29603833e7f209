/*
 * Returns the ItemDao from DatabaseModule.provideLibraryDao and throws NullPointerException on a
 * null result.
 */
package app.di;

import app.dao.ItemDao;

import com.example.tolu.qa.AppDatabase;

public abstract class LibraryDaoProvider implements dagger.internal.Factory {

    public static ItemDao provide(DatabaseModule instance, AppDatabase database) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideLibraryDao(database));
    }
}
