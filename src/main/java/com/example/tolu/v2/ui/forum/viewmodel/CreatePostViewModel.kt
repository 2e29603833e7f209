/*
 * Holds the state of the forum compose and edit screens. The form writes into postData or
 * editData, the refresh and validate methods turn that data into enable flags or an error message,
 * and the submit and update methods build a request body from it and hand the repository call to
 * the inherited execute. Outcomes go out as one-shot SingleLiveEvents, so the screen observes
 * submitState, requestState and the result events rather than reading return values.
 */
package com.example.tolu.v2.ui.forum.viewmodel

import androidx.lifecycle.SavedStateHandle
import app.common.SingleLiveEvent
import app.payment.BaseViewModel
import app.repository.ExamRepository
import com.example.tolu.v2.data.model.CreatePostData
import com.example.tolu.v2.data.model.EditPostData
import com.example.tolu.v2.data.model.ForumParent
import com.example.tolu.v2.data.model.body.CreateForumPostBody
import com.example.tolu.v2.data.model.body.UpdateForumCommentBody
import com.example.tolu.v2.data.model.body.UpdateForumPostBody
import com.example.tolu.v2.data.model.body.UpdateForumReplyBody
import com.example.tolu.v2.data.model.response.Comment
import com.example.tolu.v2.data.model.response.Post
import com.example.tolu.v2.data.model.response.Reply

class CreatePostViewModel(val cbtRepository: ExamRepository, private val savedStateHandle: SavedStateHandle) :
    BaseViewModel() {

    var categories: List<ForumParent>? = null

    var postData = CreatePostData()

    val submitState = SingleLiveEvent<Any?>()

    val editData = EditPostData()

    val requestState = SingleLiveEvent<Any?>()

    val commentResult = SingleLiveEvent<Comment>()

    val postResult = SingleLiveEvent<Post>()

    val replyResult = SingleLiveEvent<Reply>()

    val validationError = SingleLiveEvent<String>()

    // The profile screen (another version's ProfileFragment): the user, the photo upload.
    private val userData = SingleLiveEvent<com.example.tolu.v2.data.model.response.UserResponse>()
    private val updateData = SingleLiveEvent<com.example.tolu.v2.data.model.response.GenericResponse>()
    private var imageUri: android.net.Uri? = null
    fun userResult() = userData
    fun updateResult() = updateData
    fun selectedImageUri() = imageUri
    fun setSelectedImageUri(uri: android.net.Uri) { imageUri = uri }
    /**
     * Both calls go through the inherited execute with a private event as the target, and the
     * screen reaches those events through userResult and updateResult.
     */
    fun loadUser(email: String) = execute(userData) { cbtRepository.getUser(email) }
    fun uploadImage(body: com.example.tolu.v2.data.model.body.UpdateImageBody) = execute(updateData) { cbtRepository.updateImage(body) }

    fun setPostResult(post: Post) = postResult.setValue(post)

    fun setCommentResult(comment: Comment) = commentResult.setValue(comment)

    fun setReplyResult(reply: Reply) = replyResult.setValue(reply)


    val submitEnabled = SingleLiveEvent<Boolean>()

    fun validateForm() {
        // Checks run in order and only the first missing field is reported: with a parent but no
        // category the message is the sub-category one, and a complete form emits nothing.
        if (postData.forumParent == null) validationError.setValue("Please select a category")
        else if (postData.forumCategory == null) validationError.setValue("Please select a sub-category")
        else if (postData.content.isEmpty()) validationError.setValue("Please enter your post")
    }

    fun refreshUpdateEnabled() {
        // Editing needs only non-empty content, unlike submitting, which also needs both
        // selections.
        updateEnabled.setValue(editData.content.isNotEmpty())
    }

    val updateEnabled = SingleLiveEvent<Boolean>()

    /**
     * True only when all three hold; content "Hi" with a parent but no category gives false.
     */
    fun refreshSubmitEnabled() = submitEnabled.setValue(
        postData.content.isNotEmpty() && postData.forumParent != null
                && postData.forumCategory != null
    )

    fun submitPost(email: String, image: String? = null) {
        // An unset category or parent id goes into the body as an empty string, and the title is
        // passed last.
        val body = CreateForumPostBody(
            postData.forumCategory?.id ?: "",
            postData.forumParent?.id ?: "",
            email, postData.content, image, postData.title
        )
        execute(submitState) {
            cbtRepository.createForumPost(body)
        }
    }

    fun updateComment(id: String, image: String? = null) {
        // This body takes content before id, while the post and reply bodies take id first.
        val body = UpdateForumCommentBody(
            editData.content, id, image
        )
        execute(requestState) {
            cbtRepository.updateForumComment(body)
        }
    }

    fun updatePost(id: String, image: String? = null) {
        val body = UpdateForumPostBody(
            id, editData.content,
            image, editData.title
        )
        execute(requestState) {
            cbtRepository.updateForumPost(body)
        }
    }

    fun updateReply(id: String, image: String? = null) {
        val body = UpdateForumReplyBody(
            id,  editData.content, image
        )
        execute(requestState) {
            cbtRepository.updateForumReply(body)
        }
    }


}
