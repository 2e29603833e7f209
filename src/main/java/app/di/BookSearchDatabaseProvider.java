package app.di;

import android.content.Context;

import com.example.tolu.v2.data.local.BookSearchDatabase;

public abstract class BookSearchDatabaseProvider implements n8.a_2 {

    public static BookSearchDatabase provide(DatabaseModule instance, Context context) {
        return k8.b_2.c(instance.provideBookSearchDatabase(context));
    }
}
