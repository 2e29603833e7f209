/*
 * Pages the posts for one question of one exam into a Paging 3 list. Each load calls a single
 * endpoint with examId, questionId, buyerEmail and the page number as a string. The response's
 * page and totalPages decide whether another page follows.
 */
package app.discussion

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import api.ApiService
import com.example.tolu.v2.data.model.response.Post
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QuestionPostsSource constructor(private val api: ApiService, private val buyerEmail: String, private val examId:String, private val questionId: String): PagingSource<Int, Post>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Post> {
        // The network call and the parsing run on the IO dispatcher, off the caller's thread.
        return withContext(Dispatchers.IO){

            try {

                val currentLoadPage = params.key ?: 1
                // Argument order differs from the other sources: examId and questionId come before
                // buyerEmail.
                val response = api.getPost(examId,questionId,buyerEmail,currentLoadPage.toString())

                if(response.isSuccessful){
                    val data = response.body()
                    // A successful response with a missing body or items list still counts as a
                    // failure.
                    val posts = data?.data?.items ?: throw Exception("Something Went wrong")

                    LoadResult.Page(
                        data = posts,
                        prevKey = null,
                        nextKey = if (data.data.page < data.data.totalPages) data.data.page.plus(1) else null
                    )

                }else{
                    throw Exception("Something Went wrong")
                }


            }catch (e: Exception){
                Log.e("Network_Error",e.message ?:"Null error message")
                LoadResult.Error(e)
            }
        }
    }

    /**
     * Returns null when nothing is anchored yet, so a refresh then starts from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Post>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

}
