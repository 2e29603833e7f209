/*
 * Holds the screen state for a video's posts and comments and sends each server call through the
 * repository. Every action method follows the same pattern: it publishes a loading Resource at
 * once, then launches a coroutine in viewModelScope and publishes whatever Resource the repository
 * returns. Post and comment lists go out through ordinary LiveData, while write results, refresh
 * requests and chosen videos go out through event LiveData. The video, page token and post data
 * are plain fields that callers move into and out of the SavedStateHandle with saveState and
 * restoreState.
 */
package com.example.tolu.v2.ui.video

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.Resource
import app.repository.ApiRepository
import com.example.tolu.v2.data.model.body.CommentsBody
import com.example.tolu.v2.data.model.body.DeleteCommentBody
import com.example.tolu.v2.data.model.body.DeletePostBody
import com.example.tolu.v2.data.model.body.InsertPostBody
import com.example.tolu.v2.data.model.body.InsertVReplyBody
import com.example.tolu.v2.data.model.body.PostsBody
import com.example.tolu.v2.data.model.body.UpdateCommentBody
import com.example.tolu.v2.data.model.body.UpdatePostBody
import com.example.tolu.v2.data.model.entities.Video
import com.example.tolu.v2.data.model.response.GeneralResponse
import com.example.tolu.v2.data.model.response.PostsResponse
import com.example.tolu.v2.data.model.response.VReplyResponse
import com.rugovit.eventlivedata.EventLiveData
import com.rugovit.eventlivedata.MutableEventLiveData
import kotlinx.coroutines.launch

class VPostViewModel constructor(
    private val state: SavedStateHandle,
    val videoRepository: ApiRepository
) : ViewModel() {
    /**
     * These three fields survive process recreation only if saveState runs before it and
     * restoreState runs after.
     */
    var video: Video? = null
    var pageToken: String? = null
    var postData: PostsResponse.Data? = null
    private val _refreshEvent = MutableEventLiveData<Boolean>()
    val refreshEvent: EventLiveData<Boolean> get() = _refreshEvent
    /**
     * It only ever emits true, so observers react to the emission itself rather than to the value.
     */
    fun triggerRefresh() {
        _refreshEvent.value = true
    }

    private val _postsLiveData = MutableLiveData<Resource<PostsResponse>>()
    val postsLiveData: LiveData<Resource<PostsResponse>> get() = _postsLiveData
    fun loadPosts(body: PostsBody) {
        // The loading state is set before the coroutine starts, so observers see it first. If this
        // is called again before the first request finishes, both results are posted, and the one
        // that finishes last stays.
        _postsLiveData.value = Resource.loading()
        viewModelScope.launch {
            _postsLiveData.value = videoRepository.getPosts(body)
        }
    }


    private val _commentsLiveData = MutableLiveData<Resource<VReplyResponse>>()
    val commentsLiveData: LiveData<Resource<VReplyResponse>> get() = _commentsLiveData
    fun loadComments(body: CommentsBody) {
        _commentsLiveData.value = Resource.loading()
        viewModelScope.launch {
            _commentsLiveData.value = videoRepository.getComments(body)
        }
    }


    /**
     * Same loading-then-result sequence as loadPosts, but published through an event holder, as
     * are all the write operations below.
     */
    private val _insertPostResult = MutableEventLiveData<Resource<GeneralResponse>>()
    val insertPostResult: EventLiveData<Resource<GeneralResponse>> get() = _insertPostResult
    fun insertPost(body: InsertPostBody) {
        _insertPostResult.value = Resource.loading()
        viewModelScope.launch {
            _insertPostResult.value = videoRepository.insertPost(body)
        }
    }

    private val _updatePostResult = MutableEventLiveData<Resource<GeneralResponse>>()
    val updatePostResult: EventLiveData<Resource<GeneralResponse>> get() = _updatePostResult
    fun updatePost(body: UpdatePostBody) {
        _updatePostResult.value = Resource.loading()
        viewModelScope.launch {
            _updatePostResult.value = videoRepository.updatePost(body)
        }
    }

    private val _deletePostResult = MutableEventLiveData<Resource<GeneralResponse>>()
    val deletePostResult: EventLiveData<Resource<GeneralResponse>> get() = _deletePostResult
    fun deletePost(body: DeletePostBody) {
        _deletePostResult.value = Resource.loading()
        viewModelScope.launch {
            _deletePostResult.value = videoRepository.deletePost(body)
        }
    }

    private val _insertVReplyResult = MutableEventLiveData<Resource<GeneralResponse>>()
    val insertVReplyResult: EventLiveData<Resource<GeneralResponse>> get() = _insertVReplyResult
    fun insertVReply(body: InsertVReplyBody) {
        _insertVReplyResult.value = Resource.loading()
        viewModelScope.launch {
            _insertVReplyResult.value = videoRepository.insertVideoReply(body)
        }
    }

    private val _deleteCommentResult = MutableEventLiveData<Resource<GeneralResponse>>()
    val deleteCommentResult: EventLiveData<Resource<GeneralResponse>> get() = _deleteCommentResult

    fun deleteComment(body: DeleteCommentBody) {
        _deleteCommentResult.value = Resource.loading()
        viewModelScope.launch {
            _deleteCommentResult.value = videoRepository.deleteComment(body)
        }
    }

    private val _updateCommentResult = MutableEventLiveData<Resource<GeneralResponse>>()
    val updateCommentResult: EventLiveData<Resource<GeneralResponse>> get() = _updateCommentResult
    fun updateComment(body: UpdateCommentBody) {
        _updateCommentResult.value = Resource.loading()
        viewModelScope.launch {
            _updateCommentResult.value = videoRepository.updateComment(body)
        }
    }

    private val _videoEvent = MutableEventLiveData<Video>()
    val videoEvent: EventLiveData<Video> get() = _videoEvent
    /**
     * Sends the video straight to observers without calling the repository or changing the video
     * field.
     */
    fun publishVideo(video: Video) {
        _videoEvent.value = video
    }

    /**
     * A field is overwritten only if its key exists, so a fresh handle leaves the current values
     * alone. A key that was saved as null does exist, so it resets the field to null.
     */
    fun restoreState() {
        if (state.contains("video")) {
            video = state.get<Video>("video")
        }
        if (state.contains("pt")) {
            pageToken = state.get<String>("pt")
        }
        if (state.contains("post")) {
            postData = state.get<PostsResponse.Data>("post")
        }
    }

    /**
     * All three keys are written even when a value is null, so a later restoreState copies those
     * nulls back. Each stored value must be a type the SavedStateHandle accepts, such as
     * Parcelable or Serializable, or the assignment fails.
     */
    fun saveState() {
        state["video"] = video
        state["pt"] = pageToken
        state["post"] = postData
    }
}
