package app.dao

import com.example.tolu.v2.data.model.BookSearch

interface BookSearchDao {
    suspend fun deleteAll()

    suspend fun getAll(): List<BookSearch>

    suspend fun insert(bookSearch: BookSearch)

    suspend fun update(title: String?, location: String?, id1: String?, cat: String?, downl: String?, imageUrl: String?)

    /**
     * The id argument is compared with column id1, not column id, and both id and cat must match.
     */
    suspend fun getByIdAndCat(id: String?, cat: String?): List<BookSearch>
}
