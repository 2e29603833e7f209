/*
 * Loads a buyer's CBT history page by page for the Paging library, filtered by the completion flag
 * and an optional reference used as the search text. Each load runs on the IO dispatcher and sends
 * the page number from the load key. It returns either a page with only a forward key or a logged
 * load error.
 */
package app.discussion

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.ApiService
import com.example.tolu.v2.data.model.response.CbtHistory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CbtHistoryPagingSource(
    val appApi: ApiService,
    val buyerEmail: String,
    val isCompleted: String,
    val reference: String?
) : PagingSource<Int, CbtHistory>() {


    override fun getRefreshKey(state: PagingState<Int, CbtHistory>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CbtHistory> {
        return withContext(Dispatchers.IO) {
            try {
                // The first load has a null key, so it starts at page 1.
                val currentPage = params.key ?: 1



                // A null reference is sent as an empty search string.
                val result = appApi.getCbtHistory(buyerEmail, isCompleted, currentPage.toString(), search = reference ?: "")

                if (result.isSuccessful){
                    result.body()?.data?.let { data ->
                        val nextPageNumber = if (data.page < data.totalPages) {
                            data.page + 1
                        } else {
                            null
                        }

                        LoadResult.Page(
                            data = data.items,
                            prevKey = null, // Only paging forward.
                            nextKey = nextPageNumber
                        )
                    }?: throw Exception("Something Went wrong")
                } else{
                    throw Exception("Something Went wrong")
                }

            } catch (e: Exception) {
                // Handle any errors, such as network failures.
                Log.e("Network_Error", e.message?: "Null error message")
                LoadResult.Error(e)
            }
        }
    }

}
