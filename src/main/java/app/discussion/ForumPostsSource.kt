/*
 * Feeds a Paging 3 list of forum posts from the API, one numbered page per load, always appending
 * forward. The nullable postId and parentId given to the constructor pick which endpoint is
 * queried, and every call carries buyerEmail and the page number as a string. Failures of any kind
 * become a logged LoadResult.Error instead of a thrown exception.
 */
package app.discussion

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import api.ApiService
import com.example.tolu.v2.data.model.ForumPost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ForumPostsSource constructor(private val api: ApiService,private val buyerEmail: String,private var parentId: String?, private var postId: String?, private var mine: String): PagingSource<Int, ForumPost>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ForumPost> {

        return withContext(Dispatchers.IO){

            try {
                val currentLoadPage = params.key ?: 1
                val response = when {
                    // postId takes precedence over parentId, and only when both are null is the
                    // default endpoint called, with mine passed through.
                    postId != null -> api.getCategoryPost(buyerEmail, postId!!, currentLoadPage.toString())
                    parentId != null -> api.getParentPost(buyerEmail,parentId!!,currentLoadPage.toString())
                    else -> api.getDefaultPost(buyerEmail, currentLoadPage.toString(), mine = mine)
                }

                if(response.isSuccessful) {
                    val data = response.body()
                    // A null body, data or items list is thrown here and caught below, so it
                    // reports as an error page.
                    val posts = data?.data?.items ?: throw Exception("Something Went wrong")

                    LoadResult.Page(data = posts, prevKey = null,
                        nextKey = if (data.data.page < data.data.totalPages) data.data.page + 1 else null)


                }else{
                    throw Exception("Something Went wrong")
                }

            } catch (e: Exception) {
                Log.e("Network_Error",e.message ?:"Null error message")
                LoadResult.Error(e)
            }
        }

    }

    /**
     * prevKey is always null in this source, so the key comes from nextKey minus one. An anchor on
     * the page loaded with key 3 has nextKey 4 and refreshes from 3. On the last page nextKey is
     * null, so refresh starts again at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, ForumPost>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

}
