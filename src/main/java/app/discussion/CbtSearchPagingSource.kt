/*
 * Loads CBT search results for a buyer page by page. It sends the buyer email, the page number
 * from the load key and the search text to the API. Each page carries only a forward key, and a
 * non-successful response or missing data becomes a logged load error.
 */
package app.discussion

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.ApiService
import com.example.tolu.v2.data.model.CbtSearch

class CbtSearchPagingSource(
    private val appApi: ApiService,
    private val buyerEmail: String,
    private val search: String
) : PagingSource<Int, CbtSearch>() {


    override fun getRefreshKey(state: PagingState<Int, CbtSearch>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CbtSearch> {

        return try {
            val currentPage = params.key ?: 1



            val result = appApi.searchCbt(buyerEmail, currentPage.toString(), search = search)

            if (result.isSuccessful){
                // A successful response whose body or data is null falls through the elvis
                // operator to the same exception as an HTTP failure. Both cases end in the catch
                // block.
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
