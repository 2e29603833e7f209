/*
 * Loads forum comments page by page on the IO dispatcher, choosing between two API calls with the
 * replyOnly flag. When it is false, comments for one post are fetched for the buyer. When it is
 * true, getAllComment gets only the buyer email and page, and postId goes unused. Pages are
 * forward-only, and failures become logged load errors.
 */
package app.discussion

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.ApiService
import com.example.tolu.v2.data.model.response.Comment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ForumCommentPagingSource(
    val appApi: ApiService,
    val buyerEmail: String,
    val postId: String,
    var replyOnly: Boolean
): PagingSource<Int, Comment>() {

    override fun getRefreshKey(state: PagingState<Int, Comment>): Int? {
        // The refresh key comes from nextKey minus one because prevKey is always null. On the last
        // page nextKey is null, so the refresh key is null.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Comment> {
        return withContext(Dispatchers.IO) {

            try {
                val currentPage = params.key ?: 1


                // replyOnly is read on each load, and since it is a var, a change takes effect on
                // the next page request of this same source.
                val result = if(!replyOnly){
                    appApi.getForumComment(buyerEmail, postId, currentPage.toString())
                }else{
                    appApi.getAllComment(buyerEmail, currentPage.toString())
                }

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
