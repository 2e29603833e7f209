/*
 * Wraps calls on ApiService in coroutines that run on Dispatchers.IO and turn each HTTP response
 * into a Resource value, and forwards a few video queries to VideoListDao. Every network method
 * except the parameterless getVideo follows one sequence: call the endpoint, wrap a non-null body
 * with Resource.success, fall back to a fixed error when the body is null, decode a 4xx error body
 * with Gson into a class chosen per method, and turn any thrown exception into a connection
 * message. The class holds no state of its own beyond its three constructor dependencies, so the
 * network methods do not depend on each other or on call order.
 */
package app.repository

import android.util.Log
import api.ApiService
import app.common.Resource
import app.dao.VideoListDao
import com.example.tolu.v2.data.model.body.CheckVideoBody
import com.example.tolu.v2.data.model.body.CommentsBody
import com.example.tolu.v2.data.model.body.DeleteAnnounceBody
import com.example.tolu.v2.data.model.body.DeleteCommentBody
import com.example.tolu.v2.data.model.body.DeleteInfoCommentBody
import com.example.tolu.v2.data.model.body.DeletePostBody
import com.example.tolu.v2.data.model.body.GetAccountBody
import com.example.tolu.v2.data.model.body.GetVideoBody
import com.example.tolu.v2.data.model.body.InfoBody
import com.example.tolu.v2.data.model.body.InfoPostBody
import com.example.tolu.v2.data.model.body.InsertInfoCommentBody
import com.example.tolu.v2.data.model.body.InsertInfoPostBody
import com.example.tolu.v2.data.model.body.InsertPostBody
import com.example.tolu.v2.data.model.body.InsertVReplyBody
import com.example.tolu.v2.data.model.body.PostsBody
import com.example.tolu.v2.data.model.body.RejectedBody
import com.example.tolu.v2.data.model.body.SetAccountBody
import com.example.tolu.v2.data.model.body.SetVideoBody
import com.example.tolu.v2.data.model.body.SetVideoPlaylistBody
import com.example.tolu.v2.data.model.body.UpdateAnnounceBody
import com.example.tolu.v2.data.model.body.UpdateCommentBody
import com.example.tolu.v2.data.model.body.UpdateInfoCommentBody
import com.example.tolu.v2.data.model.body.UpdateInfoPostBody
import com.example.tolu.v2.data.model.body.UpdatePostBody
import com.example.tolu.v2.data.model.body.VideoIncomeBody
import com.example.tolu.v2.data.model.response.BookIncomeBody
import com.example.tolu.v2.data.model.response.BookIncomeResponse
import com.example.tolu.v2.data.model.response.GeneralResponse
import com.example.tolu.v2.data.model.response.GetAccountResponse
import com.example.tolu.v2.data.model.response.GetVideoResponse
import com.example.tolu.v2.data.model.response.InfoCommentResponse
import com.example.tolu.v2.data.model.response.InfoPostResponse
import com.example.tolu.v2.data.model.response.PostsResponse
import com.example.tolu.v2.data.model.response.RejectedResponse
import com.example.tolu.v2.data.model.response.SetVideoPlaylistResponse
import com.example.tolu.v2.data.model.response.SetVideoResponse
import com.example.tolu.v2.data.model.response.VReplyResponse
import com.example.tolu.v2.data.model.response.VideoIncomeResponse
import com.example.tolu.v2.data.model.response.VideoResponse
import com.example.tolu.v2.data.model.entities.Video
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Takes the ApiService used for every remote call, a Gson instance used here only to decode the
 * error bodies of 4xx responses, and the VideoListDao behind getAllVideos, getVideoByQuery and
 * syncVideos.
 */
class ApiRepository(
    private val appApi: ApiService,
    private val gson: Gson,
    private val videoDao: VideoListDao
) {

    /**
     * Sends the SetAccountBody to appApi.setAccount. No return type is declared, so the public
     * type is inferred from the Resource factory calls in the branches below. Changing what any
     * branch returns changes this method's signature for every caller.
     */
    suspend fun setAccount(data: SetAccountBody) = withContext(Dispatchers.IO) {
        try {
            // The request runs inside the try, so an exception thrown while sending or parsing
            // goes to the catch below and does not reach the caller.
            val response = appApi.setAccount(data)
            // A successful status is not enough on its own: the body must also be non-null to
            // count as success.
            if (response.isSuccessful) {
                // let returns the Resource built from the body, so the elvis run block is reached
                // only when body() is null, as with an empty successful response.
                response.body()?.let { Resource.success(it) }
                    ?: run {
                        // This log entry is the only trace of an empty body; the caller gets the
                        // same generic text as for a server error.
                        Log.e("Network Error", "Null response")
                        Resource.error("An error occurred, please try again later")
                    }
            } else {
                // Example: a 404 falls in 400..499 and its error body is decoded. A 500, or any
                // other unsuccessful code outside that range, takes the else branch and returns
                // only the generic message.
                if (response.code() in 400..499) {
                    // Parse the error body of the 4xx response
                    val errorResponse = gson.fromJson(response.errorBody()?.string(), GeneralResponse::class.java)
                    // errorResponse can be null, because Gson returns null when errorBody() is
                    // null or its text is empty. Error text that Gson cannot read as
                    // GeneralResponse, such as an HTML page, makes fromJson throw. That exception
                    // lands in the catch and yields the connection message, not this branch.
                    Resource.errorData(errorResponse)
                } else {
                    // The server's body is not read here, so any details a 5xx response carries
                    // are dropped.
                    Resource.error("An error occurred, please try again later")
                }
            }

        } catch (exc: Exception) {
            // Only exceptions with a non-null message are logged. The exception object itself goes
            // no further than this block.
            exc.message?.let{Log.e("Network Error", it)}
            // Every exception gets this same fixed text, whether it came from the network, from
            // Gson or from anything else in the try.
            Resource.error("An error occurred, please check your connection and try again")
        }
    }
    /**
     * Same flow as setAccount, but it sends a SetVideoBody to appApi.setVideo. A 4xx error body is
     * decoded as SetVideoResponse, so the errorData branch carries that type rather than
     * GeneralResponse.
     */
    suspend fun setVideo(data: SetVideoBody) = withContext(Dispatchers.IO) {
        try {
            val response = appApi.setVideo(data)
            if (response.isSuccessful) {
                response.body()?.let { Resource.success(it) }
                    ?: run {
                        Log.e("Network Error", "Null response")
                        Resource.error("An error occurred, please try again later")
                    }
            } else {
                if (response.code() in 400..499) {
                    // Parse the error body of the 4xx response
                    val errorResponse = gson.fromJson(response.errorBody()?.string(), SetVideoResponse::class.java)
                    // Callers that handle the errorData case must expect a SetVideoResponse here,
                    // unlike most methods in this class.
                    Resource.errorData(errorResponse)
                } else {
                    Resource.error("An error occurred, please try again later")
                }
            }

        } catch (exc: Exception) {
            exc.message?.let{Log.e("Network Error", it)}
            Resource.error("An error occurred, please check your connection and try again")
        }
    }
    /**
     * Posts a SetVideoPlaylistBody to appApi.setVideoPlaylist. A 4xx error body is decoded as
     * SetVideoPlaylistResponse, the same class the success path is likely to return, so callers
     * may read both branches with one type.
     */
    suspend fun setVideoPlaylist(data: SetVideoPlaylistBody) = withContext(Dispatchers.IO) {
        try {
            val response = appApi.setVideoPlaylist(data)
            if (response.isSuccessful) {
                response.body()?.let { Resource.success(it) }
                    ?: run {
                        Log.e("Network Error", "Null response")
                        Resource.error("An error occurred, please try again later")
                    }
            } else {
                if (response.code() in 400..499) {
                    // Parse the error body of the 4xx response
                    val errorResponse = gson.fromJson(response.errorBody()?.string(), SetVideoPlaylistResponse::class.java)
                    Resource.errorData(errorResponse)
                } else {
                    Resource.error("An error occurred, please try again later")
                }
            }

        } catch (exc: Exception) {
            exc.message?.let{Log.e("Network Error", it)}
            Resource.error("An error occurred, please check your connection and try again")
        }
    }
    /**
     * Sends an UpdateAnnounceBody to appApi.updateAnnounce. A 4xx error body is decoded as
     * GeneralResponse; a 5xx or an empty successful body gives the generic retry message.
     */
    suspend fun updateAnnounce(data: UpdateAnnounceBody) = withContext(Dispatchers.IO) {
        try {
            val response = appApi.updateAnnounce(data)
            if (response.isSuccessful) {
                response.body()?.let { Resource.success(it) }
                    ?: run {
                        Log.e("Network Error", "Null response")
                        Resource.error("An error occurred, please try again later")
                    }
            } else {
                if (response.code() in 400..499) {
                    // Parse the error body of the 4xx response
                    val errorResponse = gson.fromJson(response.errorBody()?.string(), GeneralResponse::class.java)
                    Resource.errorData(errorResponse)
                } else {
                    Resource.error("An error occurred, please try again later")
                }
            }

        } catch (exc: Exception) {
            exc.message?.let{Log.e("Network Error", it)}
            Resource.error("An error occurred, please check your connection and try again")
        }
    }
    /**
     * Sends an UpdateInfoCommentBody to appApi.updateInfoComment, with GeneralResponse as the 4xx
     * error type.
     */
    suspend fun updateInfoComment(data: UpdateInfoCommentBody) = withContext(Dispatchers.IO) {
        try {
            val response = appApi.updateInfoComment(data)
            if (response.isSuccessful) {
                response.body()?.let { Resource.success(it) }
                    ?: run {
                        Log.e("Network Error", "Null response")
                        Resource.error("An error occurred, please try again later")
                    }
            } else {
                if (response.code() in 400..499) {
                    // Parse the error body of the 4xx response
                    val errorResponse = gson.fromJson(response.errorBody()?.string(), GeneralResponse::class.java)
                    Resource.errorData(errorResponse)
                } else {
                    Resource.error("An error occurred, please try again later")
                }
            }

        } catch (exc: Exception) {
            exc.message?.let{Log.e("Network Error", it)}
            Resource.error("An error occurred, please check your connection and try again")
        }
    }
    /**
     * Sends an UpdateInfoPostBody to appApi.updateInfoPost, with GeneralResponse as the 4xx error
     * type.
     */
    suspend fun updateInfoPost(data: UpdateInfoPostBody) = withContext(Dispatchers.IO) {
        try {
            val response = appApi.updateInfoPost(data)
            if (response.isSuccessful) {
                response.body()?.let { Resource.success(it) }
                    ?: run {
                        Log.e("Network Error", "Null response")
                        Resource.error("An error occurred, please try again later")
                    }
            } else {
                if (response.code() in 400..499) {
                    // Parse the error body of the 4xx response
                    val errorResponse = gson.fromJson(response.errorBody()?.string(), GeneralResponse::class.java)
                    Resource.errorData(errorResponse)
                } else {
                    Resource.error("An error occurred, please try again later")
                }
            }

        } catch (exc: Exception) {
            exc.message?.let{Log.e("Network Error", it)}
            Resource.error("An error occurred, please check your connection and try again")
        }
    }
    /**
     * Takes an UpdatePostBody and sends it through appApi.updateVComments. The call is wrapped
     * like the others, with GeneralResponse as the 4xx error type.
     */
    suspend fun updatePost(data: UpdatePostBody) = withContext(Dispatchers.IO) {
        try {
            val response = appApi.updateVComments(data)
            if (response.isSuccessful) {
                response.body()?.let { Resource.success(it) }
                    ?: run {
                        Log.e("Network Error", "Null response")
                        Resource.error("An error occurred, please try again later")
                    }
            } else {
                if (response.code() in 400..499) {
                    // Parse the error body of the 4xx response
                    val errorResponse = gson.fromJson(response.errorBody()?.string(), GeneralResponse::class.java)
                    Resource.errorData(errorResponse)
                } else {
                    Resource.error("An error occurred, please try again later")
                }
            }

        } catch (exc: Exception) {
            exc.message?.let{Log.e("Network Error", it)}
            Resource.error("An error occurred, please check your connection and try again")
        }
    }
    /**
     * Takes an UpdateCommentBody and sends it through appApi.updateVReply, with GeneralResponse as
     * the 4xx error type.
     */
    suspend fun updateComment(data: UpdateCommentBody) = withContext(Dispatchers.IO) {
        try {
            val response = appApi.updateVReply(data)
            if (response.isSuccessful) {
                response.body()?.let { Resource.success(it) }
                    ?: run {
                        Log.e("Network Error", "Null response")
                        Resource.error("An error occurred, please try again later")
                    }
            } else {
                if (response.code() in 400..499) {
                    // Parse the error body of the 4xx response
                    val errorResponse = gson.fromJson(response.errorBody()?.string(), GeneralResponse::class.java)
                    Resource.errorData(errorResponse)
                } else {
                    Resource.error("An error occurred, please try again later")
                }
            }

        } catch (exc: Exception) {
            exc.message?.let{Log.e("Network Error", it)}
            Resource.error("An error occurred, please check your connection and try again")
        }
    }
    /**
     * Takes the same SetVideoBody type as setVideo and uploadVideo but calls
     * appApi.uploadVideoData. A 4xx error body is decoded as GeneralResponse rather than
     * SetVideoResponse.
     */
    suspend fun saveVideo(data: SetVideoBody) = withContext(Dispatchers.IO) {
        try {
            val response = appApi.uploadVideoData(data)
            if (response.isSuccessful) {
                response.body()?.let { Resource.success(it) }
                    ?: run {
                        Log.e("Network Error", "Null response")
                        Resource.error("An error occurred, please try again later")
                    }
            } else {
                if (response.code() in 400..499) {
                    // Parse the error body of the 4xx response
                    val errorResponse = gson.fromJson(response.errorBody()?.string(), GeneralResponse::class.java)
                    Resource.errorData(errorResponse)
                } else {
                    Resource.error("An error occurred, please try again later")
                }
            }

        } catch (exc: Exception) {
            exc.message?.let{Log.e("Network Error", it)}
            Resource.error("An error occurred, please check your connection and try again")
        }
    }
    /**
     * Sends a VideoIncomeBody to appApi.getVideoIncome. A 4xx error body is decoded as
     * VideoIncomeResponse, so a 403 with a readable JSON body comes back through errorData typed
     * as that class.
     */
    suspend fun getVideoIncome(data: VideoIncomeBody) = withContext(Dispatchers.IO) {
        try {
            val response = appApi.getVideoIncome(data)
            if (response.isSuccessful) {
                response.body()?.let { Resource.success(it) }
                    ?: run {
                        Log.e("Network Error", "Null response")
                        Resource.error("An error occurred, please try again later")
                    }
            } else {
                if (response.code() in 400..499) {
                    // Parse the error body of the 4xx response
                    val errorResponse = gson.fromJson(response.errorBody()?.string(), VideoIncomeResponse::class.java)
                    Resource.errorData(errorResponse)
                } else {
                    Resource.error("An error occurred, please try again later")
                }
            }

        } catch (exc: Exception) {
            exc.message?.let{Log.e("Network Error", it)}
            Resource.error("An error occurred, please check your connection and try again")
        }
    }
    /**
     * Sends a BookIncomeBody, imported from the response model package, to appApi.getBookIncome. A
     * 4xx error body is decoded as BookIncomeResponse.
     */
    suspend fun getBookIncome(data: BookIncomeBody) = withContext(Dispatchers.IO) {
        try {
            val response = appApi.getBookIncome(data)
            if (response.isSuccessful) {
                response.body()?.let { Resource.success(it) }
                    ?: run {
                        Log.e("Network Error", "Null response")
                        Resource.error("An error occurred, please try again later")
                    }
            } else {
                if (response.code() in 400..499) {
                    // Parse the error body of the 4xx response
                    val errorResponse = gson.fromJson(response.errorBody()?.string(), BookIncomeResponse::class.java)
                    Resource.errorData(errorResponse)
                } else {
                    Resource.error("An error occurred, please try again later")
                }
            }

        } catch (exc: Exception) {
            exc.message?.let{Log.e("Network Error", it)}
            Resource.error("An error occurred, please check your connection and try again")
        }
    }
    /**
     * Sends a CheckVideoBody to appApi.checkVideo, with GeneralResponse as the 4xx error type.
     */
    suspend fun checkVideo(data: CheckVideoBody) = withContext(Dispatchers.IO) {
        try {
            val response = appApi.checkVideo(data)
            if (response.isSuccessful) {
                response.body()?.let { Resource.success(it) }
                    ?: run {
                        Log.e("Network Error", "Null response")
                        Resource.error("An error occurred, please try again later")
                    }
            } else {
                if (response.code() in 400..499) {
                    // Parse the error body of the 4xx response
                    val errorResponse = gson.fromJson(response.errorBody()?.string(), GeneralResponse::class.java)
                    Resource.errorData(errorResponse)
                } else {
                    Resource.error("An error occurred, please try again later")
                }
            }

        } catch (exc: Exception) {
            exc.message?.let{Log.e("Network Error", it)}
            Resource.error("An error occurred, please check your connection and try again")
        }
    }
    /**
     * Sends a DeleteAnnounceBody to appApi.deleteAnnounce, with GeneralResponse as the 4xx error
     * type.
     */
    suspend fun deleteAnnounce(data: DeleteAnnounceBody) = withContext(Dispatchers.IO) {
        try {
            val response = appApi.deleteAnnounce(data)
            if (response.isSuccessful) {
                response.body()?.let { Resource.success(it) }
                    ?: run {
                        Log.e("Network Error", "Null response")
                        Resource.error("An error occurred, please try again later")
                    }
            } else {
                if (response.code() in 400..499) {
                    // Parse the error body of the 4xx response
                    val errorResponse = gson.fromJson(response.errorBody()?.string(), GeneralResponse::class.java)
                    Resource.errorData(errorResponse)
                } else {
                    Resource.error("An error occurred, please try again later")
                }
            }

        } catch (exc: Exception) {
            exc.message?.let{Log.e("Network Error", it)}
            Resource.error("An error occurred, please check your connection and try again")
        }
    }
    /**
     * Sends a DeleteInfoCommentBody to appApi.deleteInfoComment, with GeneralResponse as the 4xx
     * error type.
     */
    suspend fun deleteInfoComment(data: DeleteInfoCommentBody) = withContext(Dispatchers.IO) {
        try {
            val response = appApi.deleteInfoComment(data)
            if (response.isSuccessful) {
                response.body()?.let { Resource.success(it) }
                    ?: run {
                        Log.e("Network Error", "Null response")
                        Resource.error("An error occurred, please try again later")
                    }
            } else {
                if (response.code() in 400..499) {
                    // Parse the error body of the 4xx response
                    val errorResponse = gson.fromJson(response.errorBody()?.string(), GeneralResponse::class.java)
                    Resource.errorData(errorResponse)
                } else {
                    Resource.error("An error occurred, please try again later")
                }
            }

        } catch (exc: Exception) {
            exc.message?.let{Log.e("Network Error", it)}
            Resource.error("An error occurred, please check your connection and try again")
        }
    }
    /**
     * Sends the InfoBody through appApi.deleteInfoPost. A successful non-null body is returned as
     * Resource.success, and a 4xx error body is decoded as GeneralResponse.
     */
    suspend fun getInfo(data: InfoBody) = withContext(Dispatchers.IO) {
        try {
            val response = appApi.deleteInfoPost(data)
            if (response.isSuccessful) {
                response.body()?.let { Resource.success(it) }
                    ?: run {
                        Log.e("Network Error", "Null response")
                        Resource.error("An error occurred, please try again later")
                    }
            } else {
                if (response.code() in 400..499) {
                    // Parse the error body of the 4xx response
                    val errorResponse = gson.fromJson(response.errorBody()?.string(), GeneralResponse::class.java)
                    Resource.errorData(errorResponse)
                } else {
                    Resource.error("An error occurred, please try again later")
                }
            }

        } catch (exc: Exception) {
            exc.message?.let{Log.e("Network Error", it)}
            Resource.error("An error occurred, please check your connection and try again")
        }
    }
    /**
     * Sends a DeletePostBody to appApi.deletePost, with GeneralResponse as the 4xx error type.
     */
    suspend fun deletePost(data: DeletePostBody) = withContext(Dispatchers.IO) {
        try {
            val response = appApi.deletePost(data)
            if (response.isSuccessful) {
                response.body()?.let { Resource.success(it) }
                    ?: run {
                        Log.e("Network Error", "Null response")
                        Resource.error("An error occurred, please try again later")
                    }
            } else {
                if (response.code() in 400..499) {
                    // Parse the error body of the 4xx response
                    val errorResponse = gson.fromJson(response.errorBody()?.string(), GeneralResponse::class.java)
                    Resource.errorData(errorResponse)
                } else {
                    Resource.error("An error occurred, please try again later")
                }
            }

        } catch (exc: Exception) {
            exc.message?.let{Log.e("Network Error", it)}
            Resource.error("An error occurred, please check your connection and try again")
        }
    }
    /**
     * Sends a DeleteCommentBody to appApi.deleteComment, with GeneralResponse as the 4xx error
     * type.
     */
    suspend fun deleteComment(data: DeleteCommentBody) = withContext(Dispatchers.IO) {
        try {
            val response = appApi.deleteComment(data)
            if (response.isSuccessful) {
                response.body()?.let { Resource.success(it) }
                    ?: run {
                        Log.e("Network Error", "Null response")
                        Resource.error("An error occurred, please try again later")
                    }
            } else {
                if (response.code() in 400..499) {
                    // Parse the error body of the 4xx response
                    val errorResponse = gson.fromJson(response.errorBody()?.string(), GeneralResponse::class.java)
                    Resource.errorData(errorResponse)
                } else {
                    Resource.error("An error occurred, please try again later")
                }
            }

        } catch (exc: Exception) {
            exc.message?.let{Log.e("Network Error", it)}
            Resource.error("An error occurred, please check your connection and try again")
        }
    }
    /**
     * Takes a SetVideoBody and sends it through appApi.deleteVideoData. A 4xx error body is
     * decoded as GeneralResponse.
     */
    suspend fun uploadVideo(data: SetVideoBody) = withContext(Dispatchers.IO) {
        try {
            val response = appApi.deleteVideoData(data)
            if (response.isSuccessful) {
                response.body()?.let { Resource.success(it) }
                    ?: run {
                        Log.e("Network Error", "Null response")
                        Resource.error("An error occurred, please try again later")
                    }
            } else {
                if (response.code() in 400..499) {
                    // Parse the error body of the 4xx response
                    val errorResponse = gson.fromJson(response.errorBody()?.string(), GeneralResponse::class.java)
                    Resource.errorData(errorResponse)
                } else {
                    Resource.error("An error occurred, please try again later")
                }
            }

        } catch (exc: Exception) {
            exc.message?.let{Log.e("Network Error", it)}
            Resource.error("An error occurred, please check your connection and try again")
        }
    }
    /**
     * Sends a GetAccountBody to appApi.getAccount. A 4xx error body is decoded as
     * GetAccountResponse, so the errorData branch carries that type.
     */
    suspend fun getAccount(data: GetAccountBody) = withContext(Dispatchers.IO) {
        try {
            val response = appApi.getAccount(data)
            if (response.isSuccessful) {
                response.body()?.let { Resource.success(it) }
                    ?: run {
                        Log.e("Network Error", "Null response")
                        Resource.error("An error occurred, please try again later")
                    }
            } else {
                if (response.code() in 400..499) {
                    // Parse the error body of the 4xx response
                    val errorResponse = gson.fromJson(response.errorBody()?.string(), GetAccountResponse::class.java)
                    Resource.errorData(errorResponse)
                } else {
                    Resource.error("An error occurred, please try again later")
                }
            }

        } catch (exc: Exception) {
            exc.message?.let{Log.e("Network Error", it)}
            Resource.error("An error occurred, please check your connection and try again")
        }
    }
    // Get videos from the local database
    suspend fun getAllVideos() = withContext(Dispatchers.IO) { videoDao.getAllVideos() }
    /**
     * Takes the same InfoBody type as getInfo but calls appApi.getInfoComments. A 4xx error body
     * is decoded as InfoCommentResponse.
     */
    suspend fun getInfoComment(data: InfoBody) = withContext(Dispatchers.IO) {
        try {
            val response = appApi.getInfoComments(data)
            if (response.isSuccessful) {
                response.body()?.let { Resource.success(it) }
                    ?: run {
                        Log.e("Network Error", "Null response")
                        Resource.error("An error occurred, please try again later")
                    }
            } else {
                if (response.code() in 400..499) {
                    // Parse the error body of the 4xx response
                    val errorResponse = gson.fromJson(response.errorBody()?.string(), InfoCommentResponse::class.java)
                    Resource.errorData(errorResponse)
                } else {
                    Resource.error("An error occurred, please try again later")
                }
            }

        } catch (exc: Exception) {
            exc.message?.let{Log.e("Network Error", it)}
            Resource.error("An error occurred, please check your connection and try again")
        }
    }
    /**
     * Sends an InfoPostBody to appApi.getInfoPost. A 4xx error body is decoded as
     * InfoPostResponse.
     */
    suspend fun getInfoPost(data: InfoPostBody) = withContext(Dispatchers.IO) {
        try {
            val response = appApi.getInfoPost(data)
            if (response.isSuccessful) {
                response.body()?.let { Resource.success(it) }
                    ?: run {
                        Log.e("Network Error", "Null response")
                        Resource.error("An error occurred, please try again later")
                    }
            } else {
                if (response.code() in 400..499) {
                    // Parse the error body of the 4xx response
                    val errorResponse = gson.fromJson(response.errorBody()?.string(), InfoPostResponse::class.java)
                    Resource.errorData(errorResponse)
                } else {
                    Resource.error("An error occurred, please try again later")
                }
            }

        } catch (exc: Exception) {
            exc.message?.let{Log.e("Network Error", it)}
            Resource.error("An error occurred, please check your connection and try again")
        }
    }
    // Find local videos matching a filter
    suspend fun getVideoByQuery(query: String) = withContext(Dispatchers.IO) { videoDao.getVideosByCategory(query) }
    /**
     * Takes a PostsBody and sends it through appApi.getVComments. A 4xx error body is decoded as
     * PostsResponse.
     */
    suspend fun getPosts(data: PostsBody) = withContext(Dispatchers.IO) {
        try {
            val response = appApi.getVComments(data)
            if (response.isSuccessful) {
                response.body()?.let { Resource.success(it) }
                    ?: run {
                        Log.e("Network Error", "Null response")
                        Resource.error("An error occurred, please try again later")
                    }
            } else {
                if (response.code() in 400..499) {
                    // Parse the error body of the 4xx response
                    val errorResponse = gson.fromJson(response.errorBody()?.string(), PostsResponse::class.java)
                    Resource.errorData(errorResponse)
                } else {
                    Resource.error("An error occurred, please try again later")
                }
            }

        } catch (exc: Exception) {
            exc.message?.let{Log.e("Network Error", it)}
            Resource.error("An error occurred, please check your connection and try again")
        }
    }
    /**
     * Takes a CommentsBody and sends it through appApi.getVReply. A 4xx error body is decoded as
     * VReplyResponse.
     */
    suspend fun getComments(data: CommentsBody) = withContext(Dispatchers.IO) {
        try {
            val response = appApi.getVReply(data)
            if (response.isSuccessful) {
                response.body()?.let { Resource.success(it) }
                    ?: run {
                        Log.e("Network Error", "Null response")
                        Resource.error("An error occurred, please try again later")
                    }
            } else {
                if (response.code() in 400..499) {
                    // Parse the error body of the 4xx response
                    val errorResponse = gson.fromJson(response.errorBody()?.string(), VReplyResponse::class.java)
                    Resource.errorData(errorResponse)
                } else {
                    Resource.error("An error occurred, please try again later")
                }
            }

        } catch (exc: Exception) {
            exc.message?.let{Log.e("Network Error", it)}
            Resource.error("An error occurred, please check your connection and try again")
        }
    }
    /**
     * Unlike the other network methods, this one does not switch to Dispatchers.IO, does not build
     * a Resource and does not log. It returns the body or null, so an unsuccessful status, an
     * empty body and a thrown exception all look the same to the caller.
     */
    suspend fun getVideo(): VideoResponse? {
        // The try is used as an expression, so its last value, or the catch's null, becomes the
        // return value.
        return try {
            val response = appApi.getVideo()
            // Only a successful response yields a body. A 404 or 500 returns null without reading
            // the error body.
            if (response.isSuccessful) response.body() else null
        } catch (e: Exception) {
            // The exception is dropped without logging, so nothing records why the call failed.
            null
        }
    }
    /**
     * An overload of the parameterless getVideo. Calls that pass a GetVideoBody resolve here and
     * go to appApi.getVideoById with the full Resource handling. A 4xx error body is decoded as
     * GetVideoResponse.
     */
    suspend fun getVideo(param: GetVideoBody) = withContext(Dispatchers.IO) {
        try {
            val response = appApi.getVideoById(param)
            if (response.isSuccessful) {
                response.body()?.let { Resource.success(it) }
                    ?: run {
                        Log.e("Network Error", "Null response")
                        Resource.error("An error occurred, please try again later")
                    }
            } else {
                if (response.code() in 400..499) {
                    // Parse the error body of the 4xx response
                    val errorResponse = gson.fromJson(response.errorBody()?.string(), GetVideoResponse::class.java)
                    Resource.errorData(errorResponse)
                } else {
                    Resource.error("An error occurred, please try again later")
                }
            }

        } catch (exc: Exception) {
            exc.message?.let{Log.e("Network Error", it)}
            Resource.error("An error occurred, please check your connection and try again")
        }
    }
    /**
     * Sends an InsertInfoCommentBody to appApi.insertInfoComment, with GeneralResponse as the 4xx
     * error type.
     */
    suspend fun insertInfoComment(data: InsertInfoCommentBody) = withContext(Dispatchers.IO) {
        try {
            val response = appApi.insertInfoComment(data)
            if (response.isSuccessful) {
                response.body()?.let { Resource.success(it) }
                    ?: run {
                        Log.e("Network Error", "Null response")
                        Resource.error("An error occurred, please try again later")
                    }
            } else {
                if (response.code() in 400..499) {
                    // Parse the error body of the 4xx response
                    val errorResponse = gson.fromJson(response.errorBody()?.string(), GeneralResponse::class.java)
                    Resource.errorData(errorResponse)
                } else {
                    Resource.error("An error occurred, please try again later")
                }
            }

        } catch (exc: Exception) {
            exc.message?.let{Log.e("Network Error", it)}
            Resource.error("An error occurred, please check your connection and try again")
        }
    }
    /**
     * Sends an InsertInfoPostBody to appApi.insertInfoPost, with GeneralResponse as the 4xx error
     * type.
     */
    suspend fun insertInfoPost(data: InsertInfoPostBody) = withContext(Dispatchers.IO) {
        try {
            val response = appApi.insertInfoPost(data)
            if (response.isSuccessful) {
                response.body()?.let { Resource.success(it) }
                    ?: run {
                        Log.e("Network Error", "Null response")
                        Resource.error("An error occurred, please try again later")
                    }
            } else {
                if (response.code() in 400..499) {
                    // Parse the error body of the 4xx response
                    val errorResponse = gson.fromJson(response.errorBody()?.string(), GeneralResponse::class.java)
                    Resource.errorData(errorResponse)
                } else {
                    Resource.error("An error occurred, please try again later")
                }
            }

        } catch (exc: Exception) {
            exc.message?.let{Log.e("Network Error", it)}
            Resource.error("An error occurred, please check your connection and try again")
        }
    }
    /**
     * Takes an InsertPostBody and sends it through appApi.insertVComments, with GeneralResponse as
     * the 4xx error type.
     */
    suspend fun insertPost(data: InsertPostBody) = withContext(Dispatchers.IO) {
        try {
            val response = appApi.insertVComments(data)
            if (response.isSuccessful) {
                response.body()?.let { Resource.success(it) }
                    ?: run {
                        Log.e("Network Error", "Null response")
                        Resource.error("An error occurred, please try again later")
                    }
            } else {
                if (response.code() in 400..499) {
                    // Parse the error body of the 4xx response
                    val errorResponse = gson.fromJson(response.errorBody()?.string(), GeneralResponse::class.java)
                    Resource.errorData(errorResponse)
                } else {
                    Resource.error("An error occurred, please try again later")
                }
            }

        } catch (exc: Exception) {
            exc.message?.let{Log.e("Network Error", it)}
            Resource.error("An error occurred, please check your connection and try again")
        }
    }
    /**
     * Takes an InsertVReplyBody and sends it through appApi.insertVReply, with GeneralResponse as
     * the 4xx error type.
     */
    suspend fun insertVideoReply(data: InsertVReplyBody) = withContext(Dispatchers.IO) {
        try {
            val response = appApi.insertVReply(data)
            if (response.isSuccessful) {
                response.body()?.let { Resource.success(it) }
                    ?: run {
                        Log.e("Network Error", "Null response")
                        Resource.error("An error occurred, please try again later")
                    }
            } else {
                if (response.code() in 400..499) {
                    // Parse the error body of the 4xx response
                    val errorResponse = gson.fromJson(response.errorBody()?.string(), GeneralResponse::class.java)
                    Resource.errorData(errorResponse)
                } else {
                    Resource.error("An error occurred, please try again later")
                }
            }

        } catch (exc: Exception) {
            exc.message?.let{Log.e("Network Error", it)}
            Resource.error("An error occurred, please check your connection and try again")
        }
    }
    /**
     * Takes a RejectedBody and sends it through appApi.submitRejected. A 4xx error body is decoded
     * as RejectedResponse.
     */
    suspend fun getRejected(data: RejectedBody) = withContext(Dispatchers.IO) {
        try {
            val response = appApi.submitRejected(data)
            if (response.isSuccessful) {
                response.body()?.let { Resource.success(it) }
                    ?: run {
                        Log.e("Network Error", "Null response")
                        Resource.error("An error occurred, please try again later")
                    }
            } else {
                if (response.code() in 400..499) {
                    // Parse the error body of the 4xx response
                    val errorResponse = gson.fromJson(response.errorBody()?.string(), RejectedResponse::class.java)
                    Resource.errorData(errorResponse)
                } else {
                    Resource.error("An error occurred, please try again later")
                }
            }

        } catch (exc: Exception) {
            exc.message?.let{Log.e("Network Error", it)}
            Resource.error("An error occurred, please check your connection and try again")
        }
    }
    // Replace the local videos with the given list
    suspend fun syncVideos(videos: List<Video>) {
        // This method does not wrap its calls in withContext, so it runs on the caller's
        // dispatcher, unlike getAllVideos and getVideoByQuery. It has no try block, so an
        // exception from either dao call reaches the caller. deleteAll runs first so that the rows
        // insertAll writes are not removed by this same call.
        videoDao.deleteAll()      // Clear old data
       // An empty list is still passed here after deleteAll has already run.
       videoDao.insertAll(videos)
    }

}
