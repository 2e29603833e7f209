package app.di;

import app.dao.BookSearchDao;

import com.example.tolu.v2.data.local.BookSearchDatabase;

public abstract class BookSearchDaoProvider implements n8.a_2 {

    public static BookSearchDao provide(DatabaseModule instance, BookSearchDatabase bookSearchDatabase) {
        return k8.b_2.c(instance.provideBookSearchDao(bookSearchDatabase));
    }
}
