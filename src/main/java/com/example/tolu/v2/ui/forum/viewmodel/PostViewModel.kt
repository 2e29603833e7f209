/*
 * Backs the forum screens: paged lists of question posts, forum posts, comments and replies,
 * single-item loads, and create, update, delete and like calls, all passed on to ExamRepository.
 * Each paged list is keyed by a query object stored in SavedStateHandle, and writing a new query
 * through a set*Query method makes flatMapLatest drop the old pager and start a new one. One-shot
 * requests go through BaseViewModel's execute together with the LiveData that should receive the
 * outcome. Editing relies on shared fields: isEditing decides between update and create, and the
 * update paths take their id from selectedPost, selectedComment or selectedReply, so those must be
 * assigned before submitting.
 */
package com.example.tolu.v2.ui.forum.viewmodel

import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import app.common.SingleLiveEvent
import app.payment.BaseViewModel
import app.repository.ExamRepository

import com.example.tolu.v2.data.model.ErrorData
import com.example.tolu.v2.data.model.ForumPost
import com.example.tolu.v2.data.model.PlayerViewWithUrl
import com.example.tolu.v2.data.model.PostContent
import com.example.tolu.v2.data.model.body.AskAiCbtBody
import com.example.tolu.v2.data.model.body.CreateCommentBody
import com.example.tolu.v2.data.model.body.CreatePostBody
import com.example.tolu.v2.data.model.body.CreateReplyBody
import com.example.tolu.v2.data.model.body.DeleteForumCommentBody
import com.example.tolu.v2.data.model.body.DeleteForumPostBody
import com.example.tolu.v2.data.model.body.DeleteReplyBody
import com.example.tolu.v2.data.model.body.LikeCommentBody
import com.example.tolu.v2.data.model.body.LikeReplyBody
import com.example.tolu.v2.data.model.body.PostBody
import com.example.tolu.v2.data.model.body.UpdateForumCommentBody
import com.example.tolu.v2.data.model.body.UpdateForumPostBody
import com.example.tolu.v2.data.model.body.UpdateForumReplyBody
import com.example.tolu.v2.data.model.response.Comment
import com.example.tolu.v2.data.model.response.ForumCategoryResponse
import com.example.tolu.v2.data.model.response.ForumParentResponse
import com.example.tolu.v2.data.model.response.Post
import com.example.tolu.v2.data.model.response.Reply
import com.example.tolu.v2.data.model.response.SingleCommentResponse
import com.example.tolu.v2.data.model.response.SinglePostResponse

import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

import java.io.Serializable

/**
 * The query data classes below implement Serializable so that SavedStateHandle can keep them in
 * its saved Bundle and replay them after the process is recreated.
 */
class PostViewModel(
    val cbtRepository: ExamRepository,
    private val savedStateHandle: SavedStateHandle

): BaseViewModel() {
    val aiResponse = SingleLiveEvent<Any?>()
    /**
     * Set by validateContent: true when content.content has at least one character, so a
     * whitespace-only text like "  " still counts as valid and an empty one gives false.
     */
    val contentValidity = SingleLiveEvent<Boolean>()
    val examResult = SingleLiveEvent<Any?>()
    var isReported: Boolean = false
    var imageUri: Uri? = null
    var isEditMode:Boolean = false
    /**
     * Read by submitPost, submitComment and submitReply to choose the update path over the create
     * path.
     */
    var isEditing:Boolean = false
    var content = PostContent()
    // Each holds a list that a screen hands to its adapter once it is set: question posts,
    // forum posts, comments and replies.
    val postPagingData = SingleLiveEvent<PagingData<Post>>()
    val forumPostPagingData = SingleLiveEvent<PagingData<ForumPost>>()
    val commentPagingData = SingleLiveEvent<PagingData<Comment>>()
    val replyPagingData = SingleLiveEvent<PagingData<Reply>>()

    companion object {
        data class PostData(
            val buyerEmail: String,
            val examId: String,
            val questionId: String
        ) : Serializable
        // The constructor takes categoryId before parentId, which is the reverse of
        // setForumPostQuery's parameters; that method passes them in this order, and
        // pagedForumPosts receives them as parentId then categoryId again.
        data class ForumPostData(
            val buyerEmail: String,
            var categoryId: String?,
            var parentId: String?,
            var mine: String
        ) : Serializable
        data class CommentData(
            val buyerEmail: String,
            val postId: String,
            val isMine: Boolean
        ) : Serializable
        data class ReplyData(
            val buyerEmail: String,
            val commentId: String,
            val isMine: Boolean
        ) : Serializable
    }

    /**
     * Shared by createPost, createComment and createReply, so an observer only learns that some
     * create finished, not which kind.
     */
    val submitState = SingleLiveEvent<Any?>()
    /**
     * Likewise shared by all three update methods, and deleteState below by all three deletes.
     */
    val updateState = SingleLiveEvent<Any?>()
    val deleteState = SingleLiveEvent<Any?>()
    val postResult = SingleLiveEvent<ErrorData>()
    val commentResult = SingleLiveEvent<ErrorData>()
    val parentsResult = SingleLiveEvent<ErrorData>()
    val categoriesResult = SingleLiveEvent<ErrorData>()
    /**
     * These are plain MutableLiveData, so an observer that attaches later still receives the last
     * value. Their failures are sent through the SingleLiveEvent results above instead.
     */
    val postState = MutableLiveData<SinglePostResponse>()
    val commentState = MutableLiveData<SingleCommentResponse>()
    val parentsState = MutableLiveData<ForumParentResponse>()
    val categoriesState = MutableLiveData<ForumCategoryResponse>()
    val collectedItems:MutableList<PlayerViewWithUrl> = mutableListOf<PlayerViewWithUrl>()

    // Each paged list restarts whenever its saved query in the state handle changes.
    var postFlow = savedStateHandle.getLiveData<PostData>(key = "POST_KEY").asFlow().flatMapLatest {data:PostData->
        cbtRepository.pagedQuestionPosts(data.buyerEmail, data.examId, data.questionId)
    }.cachedIn(viewModelScope)
        private set
    /**
     * Nothing is fetched until setForumPostQuery stores a value under this key, because the
     * state-handle LiveData only emits once a value is set. cachedIn keeps the loaded pages in
     * viewModelScope, so a re-collecting screen gets them without a new request.
     */
    var forumPostFlow = savedStateHandle.getLiveData<ForumPostData>(key = "FORUM_POST_KEY").asFlow().flatMapLatest {data:ForumPostData->
        cbtRepository.pagedForumPosts(data.buyerEmail,data.categoryId, data.parentId, data.mine)
    }.cachedIn(viewModelScope)
        private set
    /**
     * Stays idle until setCommentQuery writes COMMENT_KEY, which it does only while postId is
     * non-null.
     */
    var commentFlow = savedStateHandle.getLiveData<CommentData>(key = "COMMENT_KEY").asFlow().flatMapLatest {data:CommentData->
        cbtRepository.pagedPostComments(data.buyerEmail,data.postId, data.isMine)
    }.cachedIn(viewModelScope)
        private set
    /**
     * Driven by REPLY_KEY, which setReplyQuery writes only while commentId is non-null.
     */
    var replyFlow = savedStateHandle.getLiveData<ReplyData>(key = "REPLY_KEY").asFlow().flatMapLatest {data:ReplyData->
        cbtRepository.pagedCommentReplies(data.buyerEmail,data.commentId,data.isMine)
    }.cachedIn(viewModelScope)
        private set
    var selectedReply:Reply? = null
    /**
     * Must be set before setCommentQuery, or that call writes nothing and no comments load;
     * commentId plays the same role for setReplyQuery.
     */
    var postId:String? = null
    var commentId:String? = null
    fun deleteForumComment(deleteForumCommentBody: DeleteForumCommentBody) {
        execute(deleteState) {cbtRepository.deleteForumComment(deleteForumCommentBody)}
    }
    /**
     * Supplies the id for updatePost; selectedComment does the same for updateComment.
     */
    var selectedPost: Post? = null
    var selectedComment: Comment? = null
    fun deleteForumPost(deleteForumPostBody: DeleteForumPostBody) {
        execute(deleteState) {cbtRepository.deleteForumPost(deleteForumPostBody)}
    }
    fun deleteReply(deleteReplyBody: DeleteReplyBody) {
        execute(deleteState) {cbtRepository.deleteReply(deleteReplyBody)}
    }
    var isPinned:Boolean = false
    var isLocked:Boolean = false
    var isResolved:Boolean = false
    var pendingFlag:Boolean? = null
    /**
     * The single comment ends up in commentState, so a screen that starts observing afterwards
     * still gets it.
     */
    fun loadComment(commentId: String, buyerEmail: String) {
        execute(commentState, commentResult, false, false) {cbtRepository.fetchSingleComment(commentId, buyerEmail)}
    }
    fun loadCategories(parentId: String) {
        execute(categoriesState, categoriesResult, false, false) {cbtRepository.fetchForumCategories(parentId)}
    }
    fun loadParents() {
        execute(parentsState, parentsResult, false, false) {cbtRepository.fetchForumParents()}
    }

    /**
     * Screens that collect the paged flows push each PagingData here for the adapter observing
     * commentPagingData; the three setters below do the same for the other lists.
     */
    fun setCommentPagingData(pagingData: PagingData<Comment>) {
        commentPagingData.value = pagingData
    }
    fun setForumPostPagingData(item: PagingData<ForumPost>) {
        forumPostPagingData.value = item
    }
    fun setPostPagingData(item: PagingData<Post>) {
        postPagingData.value = item
    }
    fun setReplyPagingData(pagingData: PagingData<Reply>) {
        replyPagingData.value = pagingData
    }
    /**
     * With only buyerEmail given, the query is ForumPostData(buyerEmail, null, null, "0"); any
     * later call stores a new object and restarts forumPostFlow.
     */
    fun setForumPostQuery(buyerEmail: String, parentId: String? = null, categoryId: String? = null, mine: String = "0") {
        savedStateHandle["FORUM_POST_KEY"] = ForumPostData(buyerEmail, categoryId, parentId, mine)
    }
    fun loadExam(examId: String, questionId: String) {
        // Unlike the loads above, only a single target is passed, with named flags, and the post
        // count for the exam and question is published to examResult.
        execute(examResult, showLoading = false, showError = false) { cbtRepository.fetchNumPosts(examId, questionId) }
    }
    fun setPostQuery(buyerEmail: String, examId: String, questionId: String) {
        // Replaces POST_KEY, which restarts postFlow with the new exam and question.
        savedStateHandle["POST_KEY"] = PostData(buyerEmail, examId, questionId)
    }
    fun loadPost(postId: String, buyerEmail: String) {
        execute(postState, postResult, false, false) { cbtRepository.fetchSinglePost(postId, buyerEmail) }
    }
    fun askAiCbt(askAiCbtBody: AskAiCbtBody) {
        execute(aiResponse) { cbtRepository.askAiCbt(askAiCbtBody) }
    }
    fun createComment(createCommentBody: CreateCommentBody) {
        execute(submitState) { cbtRepository.createComment(createCommentBody) }
    }
    fun setCommentQuery(buyerEmail: String, isMine: Boolean = false) {
        // Takes the post id from the postId field rather than a parameter; when postId is null the
        // call silently does nothing.
        postId?.let { savedStateHandle["COMMENT_KEY"] = CommentData(buyerEmail, it, isMine) }
    }
    fun setReplyQuery(buyerEmail: String, isMine: Boolean = false) {
        commentId?.let { savedStateHandle["REPLY_KEY"] = ReplyData(buyerEmail, it, isMine) }
    }
    fun createPost(createPostBody: CreatePostBody) {
        execute(submitState) { cbtRepository.createPost(createPostBody) }
    }
    fun createReply(createReplyBody: CreateReplyBody) {
        execute(submitState) { cbtRepository.createReply(createReplyBody) }
    }
    fun updateComment(createCommentBody: CreateCommentBody) {
        // Returns without any request when no comment is selected, so updateState never fires in
        // that case.
        val commentId = selectedComment?.id ?: return
        // This body takes content before the id, whereas the post and reply update bodies below
        // take the id first.
        val updateComment = UpdateForumCommentBody(createCommentBody.content, commentId, createCommentBody.image)
        execute(updateState) { cbtRepository.updateForumComment(updateComment) }
    }
    fun updatePost(createPostBody: CreatePostBody) {
        val postId = selectedPost?.id ?: return
        // Only content and image are carried over from the create body; the id comes from
        // selectedPost.
        val updatePost = UpdateForumPostBody(postId, createPostBody.content, createPostBody.image, "")
        execute(updateState) { cbtRepository.updateForumPost(updatePost) }
    }

    fun updateReply(createReplyBody: CreateReplyBody) {
        val replyId = selectedReply?.id ?: return
        // The reply id comes from selectedReply, and without one no request is sent.
        val updateReply = UpdateForumReplyBody(replyId, createReplyBody.content, createReplyBody.image)
        execute(updateState) { cbtRepository.updateForumReply(updateReply) }
    }
    fun likeComment(likeCommentBody: LikeCommentBody) {
        // Runs outside execute, so no LiveData reports how the like ended; publishPost and
        // likeReply below behave the same way.
        viewModelScope.launch { cbtRepository.likeComment(likeCommentBody) }
    }
    fun publishPost(post: PostBody) {
        viewModelScope.launch { cbtRepository.submitPost(post) }
    }
    fun likeReply(likeReplyBody: LikeReplyBody) {
        viewModelScope.launch { cbtRepository.likeReply(likeReplyBody) }
    }
    fun validateContent() {
        contentValidity.value = content.content.isNotEmpty()
    }
    fun submitComment(createCommentBody: CreateCommentBody) {
        // When isEditing is true this only sends something if selectedComment is set; otherwise
        // the body is sent as a new comment.
        if (isEditing) updateComment(createCommentBody) else createComment(createCommentBody)
    }
    fun submitPost(createPostBody: CreatePostBody) {
        // Same choice for posts: an edit needs selectedPost, and a create posts through
        // submitState.
        if (isEditing) updatePost(createPostBody) else createPost(createPostBody)
    }
    fun submitReply(createReplyBody: CreateReplyBody) {
        // Same choice for replies, where an edit depends on selectedReply.
        if (isEditing) updateReply(createReplyBody) else createReply(createReplyBody)
    }
}
