/*
 * Loads the user's AI chat titles for Paging page by page on the IO dispatcher, starting at page 1
 * and taking the next key from the page numbers the server reports.
 */
package app.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.ApiService
import com.example.tolu.v2.data.model.AiTitle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The user's past AI chats, a page at a time, newest pages following on. Pages only chain forward.
 */
class AiTitlePagingSource(
    private val appApi: ApiService,
    private val email: String
) : PagingSource<Int, AiTitle>() {

    /**
     * Because prevKey is always null here, the anchor page's nextKey decides: nextKey 4 gives a
     * refresh key of 3, and a last page with no nextKey gives null, so the refresh starts over at
     * page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, AiTitle>): Int? =
        state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AiTitle> = withContext(Dispatchers.IO) {
        try {
            val page = params.key ?: 1
            val response = appApi.getAiTitles(email, page.toString())
            val data = if (response.isSuccessful) response.body()?.data else null
            // A failed response and a missing body both become this exception, which the catch
            // turns into LoadResult.Error rather than a crash.
            if (data == null) throw Exception("Something Went wrong")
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
