/*
 * Returns DatabaseModule.provideBookSearchDatabase(context), and a null from that method throws
 * NullPointerException instead of being returned.
 */
package app.di;

import android.content.Context;

import com.example.tolu.v2.data.local.BookSearchDatabase;

public abstract class BookSearchDatabaseProvider implements dagger.internal.Factory {

    public static BookSearchDatabase provide(DatabaseModule instance, Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideBookSearchDatabase(context));
    }
}
