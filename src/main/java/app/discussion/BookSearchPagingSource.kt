/*
 * Loads book search results one page at a time for the Paging library. It asks the API for the
 * page number held in the load key and passes the search text along. Pages only move forward, and
 * a failed response or a missing body turns into a logged load error.
 */
package app.discussion

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.ApiService
import com.example.tolu.v2.data.model.BookSearch

class BookSearchPagingSource(
    private val appApi: ApiService,
    private val search: String
) : PagingSource<Int, BookSearch>() {


    override fun getRefreshKey(state: PagingState<Int, BookSearch>): Int? {
        // Refresh reloads the page nearest the anchor. Since prevKey is always null, this falls
        // back to nextKey minus one, so nextKey 4 gives page 3. On the last page nextKey is null,
        // so the refresh key is null.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BookSearch> {

        return try {
            val currentPage = params.key ?: 1



            val result = appApi.searchBook(currentPage.toString(), search = search)

            if (result.isSuccessful){
                result.body()?.data?.let { data ->
                    val nextPageNumber = if (data.page < data.total_pages) data.page + 1 else null

                    LoadResult.Page(
                        data = data.items,
                        prevKey = null,
                        nextKey = nextPageNumber
                    )
                }?: throw Exception("Something Went wrong")
            } else{
                throw Exception("Something Went wrong")
            }

        } catch (e: Exception) {
            Log.e("Network_Error", e.message?: "Null error message")
            LoadResult.Error(e)
        }
    }

}
