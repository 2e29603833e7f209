/*
 * Shows one announcement post with its replies and lets a signed-in user add, edit or delete
 * replies. onCreate registers four LiveData observers on AnnouncementViewModel and then requests
 * the post and its comments by infoId and postId. Every successful insert, update or delete resets
 * the reply state and requests them again. Tapping a comment's reply button or menu copies that
 * comment's text, id, name and email into shared fields, which startReply, the edit branch,
 * submitNewReply, submitUpdate and confirmDelete then read. isEditing decides whether the send
 * button inserts or updates.
 */
package com.example.tolu.v2.ui.nav

import app.adapter.CommentRvAdapter
import app.adapter.MrRvAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.tolu.R
import com.example.tolu.v2.data.model.body.DeleteInfoCommentBody
import com.example.tolu.v2.data.model.body.InfoBody
import com.example.tolu.v2.data.model.body.InsertInfoCommentBody
import com.example.tolu.v2.data.model.body.UpdateInfoCommentBody
import com.example.tolu.v2.data.model.response.CommentsResponse
import com.example.tolu.v2.data.model.response.GeneralResponse
import com.example.tolu.v2.data.model.response.InfoCommentResponse
import com.example.tolu.v2.ui.onboarding.LoginActivity
import com.google.android.material.snackbar.Snackbar
import app.common.ExamDataMapper
import app.common.ResourceStatus
import app.common.SessionManager
import app.common.formatDateTimeLong
import app.binding.ActivityAnnouncementCommentBinding
import app.ui.text.ReadMoreText

/**
 * Serves as the click listener for both the comment list adapter and the option popup's adapter,
 * so reply, menu and option taps all arrive here.
 */
class AnnouncementCommentActivity : AnnouncementCommentActivityBase(),
    CommentRvAdapter.CommentClickListener, MrRvAdapter.ClickListener {

    lateinit var binding: ActivityAnnouncementCommentBinding
    lateinit var progressDialog: AlertDialog

    /**
     * Replaced by each showOptionsPopup call. onViewClicked and dismissOptionsPopup dismiss it, so
     * they must run only after a popup has been shown, or the lateinit access throws.
     */
    lateinit var popupWindow: PopupWindow

    private val viewModel: AnnouncementViewModel by viewModels()

    private var postId: String? = null
    private var infoId: String? = null
    /**
     * Holds the list from the last successful fetch. Adapter positions index into it, so it must
     * be the same list the current adapter was built with.
     */
    private var comments: List<CommentsResponse.Data>? = null
    private var info: InfoCommentResponse.Data.Info? = null
    /**
     * Both submit methods read this with !!, so sending before a fetch has returned a post throws.
     */
    private var post: InfoCommentResponse.Data.Post? = null
    /**
     * True only from choosing edit until a successful request, resetReplyState, startReply or onResume.
     */
    private var isEditing = false
    /**
     * Holds the entries of the last opened option menu, as set by onMenuClicked and read by
     * onViewClicked.
     */
    private var menuList: ArrayList<String>? = null

    /**
     * Defaults to true when the extra is missing, so the list scrolls to its end unless the caller
     * passes false.
     */
    private var isPush = false
    /**
     * Text of the comment being replied to, sent as context with a reply. An empty value means no
     * comment is quoted.
     */
    private var commentText: String = ""
    private var replyName: String = ""
    private var replyEmail: String = ""
    /**
     * Id of the last comment whose reply button or menu was tapped. resetReplyState leaves it
     * unchanged, and update and delete both target it.
     */
    private var commentId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAnnouncementCommentBinding.inflate(layoutInflater)

        val view = binding.root
        setContentView(view)

        createProgressDialog()
        setUpRecyclerView()

        // Both ids are required: fetchInfoComments, both submit paths and confirmDelete read them
        // with !!, so a missing extra throws on the first fetch.
        postId = intent.extras?.getString("postId")
        infoId = intent.extras?.getString("infoId")
        isPush = intent.getBooleanExtra("isPush", true)

        // Observers are registered before the first fetch, so its LOADING and result states reach
        // the progress dialog and the views.
        observeCommentsResult()
        observeSubmitResult()
        observeUpdateResult()
        observeDeleteResult()

        fetchInfoComments()

        binding.backButton.setOnClickListener {
            finish()
        }

        binding.sortText.setOnClickListener {
            navigateToLogin()
        }

        // Drops the quoted comment but leaves isEditing and commentId as they were.
        binding.closeButton.setOnClickListener {
            commentText = ""
            replyName = ""
            replyEmail = ""
            binding.resultText.text = ""
            binding.emptyText.text = ""
            binding.resultsLayout.visibility = View.GONE
            binding.searchInput.hint = "Add a reply"
            binding.searchInput.setText("")
        }

        binding.applyButton.setOnClickListener {
            onSendReply()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, including after LoginActivity, so any half-typed
        // text or pending edit is discarded.
        isEditing = false
        binding.searchInput.setText("")

        // Signed-out users see the sign-in prompt instead of the input, and the send button is
        // disabled.
        if(!SessionManager(applicationContext).isSignedIn()){
            binding.searchInput.visibility = View.GONE
            binding.sortLayout.visibility = View.VISIBLE
            binding.applyButton.isEnabled = false
        } else {
            // hintText shows the signed-in user's name followed by a question mark.
            binding.hintText.text = SessionManager(applicationContext).user.name + "?"
            binding.searchInput.visibility = View.VISIBLE
            binding.sortLayout.visibility = View.GONE
            binding.applyButton.isEnabled = true
        }
    }

    private fun setUpRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.resultsList.layoutManager = linearLayoutManager
    }

    private fun observeCommentsResult(){
        viewModel.infoBodyLiveData.observe(this) { q ->
            when(q.status){
                ResourceStatus.LOADING -> {
                    showProgress()
                }
                ResourceStatus.SUCCESS -> {
                    hideProgress()
                    // status!! throws if data or its status is null. A false status shows the
                    // empty layout instead of the list.
                    if((q.data as InfoCommentResponse?)?.status!!){
                        comments = (q.data as InfoCommentResponse).data?.comment
                        info = (q.data as InfoCommentResponse).data?.info
                        post = (q.data as InfoCommentResponse).data?.post

                        val commentCount = (q.data as InfoCommentResponse).data?.numComment
                        commentCount?.let {
                            // For example, 1 gives "1 Reply" and 3 gives "3 Replies". Zero hides
                            // the list and shows the empty layout, and they stay that way until
                            // resetReplyState reverses them.
                            if(it > 0){
                                binding.statusText.text = "$it${if (it == 1) " Reply" else " Replies"}"
                                binding.statusText.visibility = View.VISIBLE
                            } else {
                                binding.statusText.visibility = View.GONE
                                binding.resultsList.visibility = View.GONE
                                binding.tagsLayout.visibility = View.VISIBLE
                            }
                        }


                        if (post != null){
                            bindPostInfo(post!!)
                        }

                        if(comments != null){
                            // The flags are handed to the adapter as isTrimmedList, alongside the
                            // same comment list.
                            val trimmedStates = ExamDataMapper.buildCommentFlags(comments!!)
                            setCommentsAdapter(comments!!, trimmedStates)
                        }
                    } else {
                        binding.resultsList.visibility = View.GONE
                        binding.tagsLayout.visibility = View.VISIBLE
                    }

                }
                // FAILURE logs the server message when there is one. Both FAILURE and ERROR leave
                // the current list and views in place.
                ResourceStatus.FAILURE -> {
                    val errorMessage = (q.data as InfoCommentResponse?)?.message
                    errorMessage?.let { it1 ->
                        Log.e("Network Error", it1)
                    }
                    hideProgress()
                    val generalError = getString(R.string.general_error)
                    showSnackbar(generalError)
                }
                ResourceStatus.ERROR -> {
                    hideProgress()
                    val networkError = getString(R.string.network_error)
                    showSnackbar(networkError)
                }
            }
        }
    }

    private fun observeSubmitResult() {
        viewModel.insertInfoCommentResult.observe(this) { q ->
            when (q.status) {
                ResourceStatus.LOADING -> {
                    showProgress()
                }
                ResourceStatus.SUCCESS -> {
                    hideProgress()
                    // A success carrying status false is handled like a failure. On true, the
                    // reply state is reset and setInfoBodyLoaded(false) is called before the list
                    // is requested again.
                    if ((q.data as GeneralResponse?)?.status!!) {
                        showToast("Reply Submitted Successfully")
                        resetReplyState()
                        viewModel.setInfoBodyLoaded(false)
                        fetchInfoComments()
                    } else {
                        val generalError = getString(R.string.general_error)
                        showSnackbar(generalError)
                    }
                }
                ResourceStatus.FAILURE -> {
                    val errorMessage = (q.data as GeneralResponse?)?.message
                    errorMessage?.let {
                        Log.e("Network Error", it)
                    }
                    hideProgress()
                    val generalError = getString(R.string.general_error)
                    showSnackbar(generalError)
                }
                ResourceStatus.ERROR -> {
                    hideProgress()
                    val networkError = getString(R.string.network_error)
                    showSnackbar(networkError)
                }
            }
        }
    }

    private fun observeUpdateResult() {
        // Mirrors observeSubmitResult; only the toast text differs.
        viewModel.updateInfoCommentResult.observe(this) { q ->
            when (q.status) {
                ResourceStatus.LOADING -> {
                    showProgress()
                }
                ResourceStatus.SUCCESS -> {
                    hideProgress()
                    if ((q.data as GeneralResponse?)?.status!!) {
                        showToast("Reply Updated Successfully")
                        resetReplyState()
                        viewModel.setInfoBodyLoaded(false)
                        fetchInfoComments()
                    } else {
                        val generalError = getString(R.string.general_error)
                        showSnackbar(generalError)
                    }
                }
                ResourceStatus.FAILURE -> {
                    val errorMessage = (q.data as GeneralResponse?)?.message
                    errorMessage?.let {
                        Log.e("Network Error", it)
                    }
                    hideProgress()
                    val generalError = getString(R.string.general_error)
                    showSnackbar(generalError)
                }
                ResourceStatus.ERROR -> {
                    hideProgress()
                    val networkError = getString(R.string.network_error)
                    showSnackbar(networkError)
                }
            }
        }
    }

    private fun observeDeleteResult() {
        // Mirrors observeSubmitResult; only the toast text differs.
        viewModel.deleteInfoCommentResult.observe(this) { q ->
            when (q.status) {
                ResourceStatus.LOADING -> {
                    showProgress()
                }
                ResourceStatus.SUCCESS -> {
                    hideProgress()
                    if ((q.data as GeneralResponse?)?.status!!) {
                        showToast("Reply Deleted Successfully")
                        resetReplyState()
                        viewModel.setInfoBodyLoaded(false)
                        fetchInfoComments()
                    } else {
                        val generalError = getString(R.string.general_error)
                        showSnackbar(generalError)
                    }
                }
                ResourceStatus.FAILURE -> {
                    val errorMessage = (q.data as GeneralResponse?)?.message
                    errorMessage?.let {
                        Log.e("Network Error", it)
                    }
                    hideProgress()
                    val generalError = getString(R.string.general_error)
                    showSnackbar(generalError)
                }
                ResourceStatus.ERROR -> {
                    hideProgress()
                    val networkError = getString(R.string.network_error)
                    showSnackbar(networkError)
                }
            }
        }
    }

    private fun navigateToLogin() {
        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
    }

    private fun onSendReply() {
        // Validation runs first, so blank input never reaches either request.
        if (!validateReply()) return
        if (isEditing) {
            submitUpdate()
        } else {
            submitNewReply()
        }
    }

    /**
     * Shows the selected comment's author and text above the input. It also ends any pending edit,
     * so the next send inserts.
     */
    private fun startReply() {
        isEditing = false
        binding.searchInput.setText("")
        binding.searchInput.hint = "Reply $replyName"
        binding.resultsLayout.visibility = View.VISIBLE
        binding.emptyText.text = replyName
        binding.resultText.text = commentText
        focusReplyInput()
    }

    private fun validateReply(): Boolean {
        // Blank input is rejected, since the text sent is trimmed.
        if (binding.searchInput.text.toString().isBlank()) {
            showSnackbar("Please enter a reply")
            return false
        }
        return true
    }

    private fun submitNewReply() {
        val name = SessionManager(applicationContext).user.name
        val email = SessionManager(applicationContext).user.email
        // The !! checks on the ids and on the post's comment, name and email throw if the post has
        // not been loaded or lacks any of them.
        val infoId = infoId!!
        val postId = postId!!
        val newReferralText = binding.searchInput.text.toString().trim()
        val postComment = post!!.comment!!
        val postName = post!!.name!!
        val postEmail = post!!.email!!

        // The reply text is trimmed. commentText, replyName and replyEmail describe the comment
        // being replied to and are empty when replying to the post itself. Here email is passed
        // before name.
        viewModel.insertInfoComment(
            InsertInfoCommentBody(
                infoId, postId, newReferralText,
                email, name, commentText, replyName, replyEmail, postComment, postName,
                postEmail
            )
        )
    }

    private fun submitUpdate() {
        val name = SessionManager(applicationContext).user.name
        val email = SessionManager(applicationContext).user.email
        val infoId = infoId!!
        val postId = postId!!
        val newReferralText = binding.searchInput.text.toString().trim()
        val postComment = post!!.comment!!
        val postName = post!!.name!!
        val postEmail = post!!.email!!

        // After choosing edit, commentText, replyName and replyEmail have been cleared, so an
        // update sends them as empty strings. commentId selects the comment being changed, and
        // name is passed before email here.
        viewModel.updateInfoComment(
            UpdateInfoCommentBody(
                infoId, postId, newReferralText, name, email,
                commentId, postComment, postName, postEmail, commentText, replyName, replyEmail
            )
        )
    }

    /**
     * Called only after a successful insert, update or delete. It clears the quote, the pending
     * edit and the input, and shows the list again, but keeps commentId.
     */
    private fun resetReplyState() {
        commentText = ""
        replyName = ""
        replyEmail = ""
        isEditing = false
        binding.searchInput.setHint(R.string.post_comment)
        binding.searchInput.setText("")
        binding.resultsList.visibility = View.VISIBLE
        binding.resultText.text = ""
        binding.emptyText.text = ""
        binding.resultsLayout.visibility = View.GONE
        binding.tagsLayout.visibility = View.GONE
    }

    private fun fetchInfoComments() {
        // The result arrives through infoBodyLiveData and is handled by observeCommentsResult.
        viewModel.fetchInfoBody(
            InfoBody(
                infoId!!,
                postId!!
            )
        )
    }

    private fun bindPostInfo(it: InfoCommentResponse.Data.Post) {
        binding.filterText.text = it.name
        // created must be non-null or this throws. It is shown formatted by formatDateTimeLong.
        val created = it.created!!
        val time = created.formatDateTimeLong()
        binding.clearText.text = time
        ReadMoreText.show(binding.countText, it.comment, Typeface.DEFAULT, true, 3, true)
    }

    private fun setCommentsAdapter(
        resp: List<CommentsResponse.Data>,
        isTrimmedList: ArrayList<Boolean>
    ) {
        // A new adapter is built on every successful fetch rather than updating the old one.
        val commentsAdapter = CommentRvAdapter(
            resp = resp,
            isTrimmedList = isTrimmedList,
            activity = this
        )
        binding.resultsList.adapter = commentsAdapter

        // Jump to the last reply when isPush is set
        if (isPush) {
            // With five replies this scrolls to position 4, the last one.
            binding.resultsList.scrollToPosition(commentsAdapter.itemCount - 1)
        }
    }

    override fun onReplyClicked(position: Int) {
        // position indexes comments, so the adapter must have been built from this same list. Any
        // null field in that comment throws.
        commentText = comments!![position].comment!!
        commentId = comments!![position].id!!
        replyName = comments!![position].name!!

        replyEmail = comments!![position].email!!

        startReply()
    }

    override fun onMenuClicked(menuL: ArrayList<String>, position: Int, view: View) {
        // Stores the menu entries and the selected comment for use by onViewClicked, the edit
        // branch and confirmDelete.
        menuList = menuL
        commentText = comments!![position].comment!!
        commentId = comments!![position].id!!
        replyName = comments!![position].name!!
        replyEmail = comments!![position].email!!
        showOptionsPopup(menuList!!, view)
    }

    override fun onViewClicked(view: View) {
        // Entries are matched by their text against string resources, so menuList must hold those
        // exact strings. Any other entry just closes the popup.
        popupWindow.dismiss()
        val position = binding.resultsList.getChildAdapterPosition(view)
        when (menuList!![position]) {
            getString(R.string.reply) -> startReply()
            // The comment's text is placed in the input for editing, then the quote fields are
            // cleared so no quote is shown. commentId still points at the edited comment. The
            // keyboard is requested at once here, without focusReplyInput's delay.
            getString(R.string.edit) -> {
                isEditing = true
                binding.searchInput.setText(commentText)
                binding.searchInput.requestFocus()
                val imm =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.searchInput, InputMethodManager.SHOW_IMPLICIT)
                commentText = ""
                replyName = ""
                replyEmail = ""
                binding.resultText.text = ""
                binding.emptyText.text = ""
                binding.resultsLayout.visibility = View.GONE
            }
            // Deletion waits for confirmation in a dialog before any request is sent.
            getString(R.string.delete) -> showDeleteConfirmDialog()
        }
    }

    private fun showOptionsPopup(menuList: ArrayList<String>, view: View) {
        val popupView = layoutInflater.inflate(R.layout.comment_option_layout, null)

        // A fresh popup is built on each call. It is focusable and ignores outside touches, so it
        // is closed with its cancel button or by choosing an option.
        popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        popupWindow.isOutsideTouchable = false
        popupWindow.isFocusable = true
        popupWindow.elevation = 20.0f
        popupWindow.showAsDropDown(view)
        popupWindow.update()

        val backButton = popupView.findViewById<ImageButton>(R.id.cancelButton)
        val resultsList = popupView.findViewById<RecyclerView>(R.id.resultsList)

        backButton.setOnClickListener { dismissOptionsPopup(this, it) }

        resultsList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The popup's own list uses this activity as its click listener, so option taps arrive in
        // onViewClicked.
        val resultsAdapter = MrRvAdapter(
            title = menuList,
            activity = this
        )
        resultsList.adapter = resultsAdapter
    }

    private fun dismissOptionsPopup(activity: AnnouncementCommentActivity, view: View) {
        activity.popupWindow.dismiss()
    }

    /**
     * The dialog can be cancelled. Only the delete button sends a request, and that request
     * targets the commentId set by the last onMenuClicked.
     */
    private fun showDeleteConfirmDialog() {
        val builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.delete_comment_popup, null)
        builder.setView(view)

        val titleText = view.findViewById<TextView>(R.id.titleText)
        val cancelButton = view.findViewById<Button>(R.id.cancelButton)
        val deleteButton = view.findViewById<Button>(R.id.deleteButton)

        builder.setCancelable(true)
        val dialog = builder.create()
        dialog.show()

        titleText.text = getString(R.string.delete_comment)
        cancelButton.setOnClickListener { dismissDialog(dialog, it) }
        deleteButton.setOnClickListener {
            confirmDelete(
                dialog,
                this,
                it
            )
        }
    }

    private fun dismissDialog(dialog: AlertDialog, view: View) {
        dialog.dismiss()
    }

    /**
     * The dialog is closed before the request is made. Progress and the result then come through
     * observeDeleteResult.
     */
    private fun confirmDelete(dialog: AlertDialog, activity: AnnouncementCommentActivity, view: View) {
        dialog.dismiss()
        viewModel.deleteInfoComment(
            DeleteInfoCommentBody(
                infoId!!,
                postId!!,
                commentId
            )
        )
    }

    /**
     * Built once in onCreate, before any observer can call showProgress. It cannot be cancelled,
     * so only hideProgress closes it.
     */
    private fun createProgressDialog() {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogStyle)
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.progress_bar, null)

        builder.setView(view)
        builder.setCancelable(false)

        progressDialog = builder.create()
    }

    private fun showProgress() {
        progressDialog.show()
    }

    private fun hideProgress() {
        progressDialog.dismiss()
    }

    /**
     * The bar uses indefinite length, so it stays until the user taps Ok, whose empty action
     * simply dismisses it.
     */
    private fun showSnackbar(message: String) {
        Snackbar.make(
            binding.statusLayout, message, Snackbar.LENGTH_INDEFINITE
        ).run {
            setActionTextColor(
                ContextCompat.getColor(
                    this@AnnouncementCommentActivity,
                    R.color.colorAccent2
                )
            )
            setAction("Ok") {
            }
            show()
        }
    }

    /**
     * Long toast centred on screen, used for the success messages.
     */
    private fun showToast(message: String) {
        Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).apply {
            setGravity(Gravity.CENTER, 0, 0)
            show()
        }
    }

    /**
     * The keyboard request is posted to run 100 ms after focus is requested, rather than being
     * made at once.
     */
    private fun focusReplyInput() {
        binding.searchInput.requestFocus()
        binding.searchInput.postDelayed({
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.searchInput, InputMethodManager.SHOW_IMPLICIT)
        }, 100)
    }
}
