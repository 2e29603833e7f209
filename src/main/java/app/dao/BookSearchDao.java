package app.dao;

import com.example.tolu.v2.data.model.BookSearch;

public interface BookSearchDao {
    Object deleteAll(kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);

    Object getAll(kotlin.coroutines.Continuation<? super java.util.List<BookSearch>> $completion);

    Object insert(BookSearch bookSearch, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);

    Object update(String title, String location, String id1, String cat, String downl, String imageUrl, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);

    /**
     * The id argument is compared with column id1, not column id, and both id and cat must match.
     */
    Object getByIdAndCat(String id, String cat, kotlin.coroutines.Continuation<? super java.util.List<BookSearch>> $completion);
}
