/*
 * Delegates to DatabaseModule.provideBookSearchDao with the given database, and a null result
 * makes checkNotNullFromProvides throw NullPointerException.
 */
package app.di;

import app.dao.BookSearchDao;

import com.example.tolu.v2.data.local.BookSearchDatabase;

public abstract class BookSearchDaoProvider implements dagger.internal.Factory {

    public static BookSearchDao provide(DatabaseModule instance, BookSearchDatabase bookSearchDatabase) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideBookSearchDao(bookSearchDatabase));
    }
}
