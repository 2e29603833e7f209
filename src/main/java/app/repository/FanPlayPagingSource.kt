/*
 * Loads a user's upcoming or past fan quizzes for Paging page by page on the IO dispatcher,
 * starting at page 1 and chaining keys from the page numbers the server returns.
 */
package app.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.ApiService
import com.example.tolu.v2.data.model.FanPlayExam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fan quizzes for a user, upcoming or past, a page at a time. Pages only chain forward.
 */
class FanPlayPagingSource(
    private val appApi: ApiService,
    private val email: String,
    private val isUpcoming: Boolean
) : PagingSource<Int, FanPlayExam>() {

    /**
     * prevKey is never set, so the anchor page's nextKey minus one is used, and a final page with
     * no nextKey yields null and restarts at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, FanPlayExam>): Int? =
        state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FanPlayExam> = withContext(Dispatchers.IO) {
        try {
            val page = params.key ?: 1
            // The upcoming flag goes to the API as "1" or "0", and the page number is sent as
            // text.
            val response = appApi.getFanPlayExams(email, if (isUpcoming) "1" else "0", page.toString())
            val data = if (response.isSuccessful) response.body()?.data else null
            if (data == null) throw Exception("Something Went wrong")
            // For example, page 2 of 5 gives nextKey 3, while page 5 of 5 gives null, which ends
            // the list.
            LoadResult.Page(
                data = data.items,
                prevKey = null,
                nextKey = if (data.page < data.total_pages) data.page + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
