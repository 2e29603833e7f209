/*
 * Pages replies from the API into a Paging 3 list, forward only, with integer page keys that start
 * at 1. isNested chooses between the replies for one commentId and the getAllReply endpoint. The
 * success, null-body and error handling matches the post sources.
 */
package app.discussion

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import api.ApiService
import com.example.tolu.v2.data.model.response.Reply
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ForumRepliesSource constructor(private val api: ApiService,private val buyerEmail: String,private val commentId:String,private var isNested: Boolean): PagingSource<Int, Reply>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Reply> {

        return withContext(Dispatchers.IO){
            try{

                // A null key means the first load, or a refresh with no refresh key, so paging
                // begins at page 1.
                val currentLoadPage = params.key ?: 1

                // When isNested is true, commentId is not sent at all.
                val response = if(!isNested){
                    api.getForumReply(buyerEmail,commentId,currentLoadPage.toString())
                } else {
                    api.getAllReply(buyerEmail,currentLoadPage.toString())
                }

                if(response.isSuccessful){
                    val data = response.body()
                    val posts = data?.data?.items ?: throw Exception("Something Went wrong")

                    LoadResult.Page(
                        data = posts,
                        prevKey = null,
                        nextKey = if (data.data.page < data.data.totalPages) data.data.page.plus(1) else null
                    )

                }else{
                    throw Exception("Something Went wrong")
                }

            }catch(e: Exception){
                Log.e("Network_Error",e.message ?:"Null error message")
                LoadResult.Error(e)
            }
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Reply>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

}
