/*
 * Shows the discussion thread under one post of a book: the post itself, its list of comments, and
 * a form where a signed-in user can comment, reply, edit or delete. The book, post and postType
 * come from the activity-scoped BookPostViewModel, and every request goes through the fragment's
 * NetworkViewModel. Four LiveData observers turn each Loading, Success, Failure or Error result
 * into the shared progress dialog, a snackbar or a toast; a successful write resets the form and
 * reloads the list. Row clicks store the chosen comment's id, text, name and email in fields that
 * the later submit, update and delete calls read, so a row must be picked before those actions
 * run.
 */
package com.example.tolu.v2.ui.book

import com.example.tolu.v2.data.model.response.GeneralResponse
import androidx.lifecycle.LiveData
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.adapter.CommentRvAdapter
import app.adapter.MrRvAdapter
import app.binding.SettingsScreenBinding
import app.common.ExamDataMapper
import app.common.Result2
import app.common.SessionManager
import app.common.formatDateTimeLong
import app.library.BookDetailViewModel
import app.library.BookPostViewModel
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import app.ui.text.ReadMoreText

import com.example.tolu.R
import com.example.tolu.v2.data.model.body.CommentsBody
import com.example.tolu.v2.data.model.body.DeleteCommentBody
import com.example.tolu.v2.data.model.body.InsertCommentBody
import com.example.tolu.v2.data.model.body.UpdateCommentBody
import com.example.tolu.v2.data.model.response.CommentsResponse
import com.example.tolu.v2.data.viewmodel.NetworkViewModel
import com.example.tolu.v2.ui.onboarding.LoginActivity
import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

/**
 * Acts as the click listener for two adapters: CommentRvAdapter rows call onMenuClicked and
 * onReplyClicked, and MrRvAdapter rows in the options popup call onViewClicked.
 */
@AndroidEntryPoint
class CommentFragment : Hilt_CommentFragment(),
    CommentRvAdapter.CommentClickListener, MrRvAdapter.ClickListener {

    /**
     * Shared with the activity; here it is only saved and restored alongside bookViewModel.
     */
    private val stateViewModel by activityViewModels<BookDetailViewModel>()

    /**
     * Activity-scoped, so the book, post and postType set before this screen opened are visible
     * here; every read of them below uses !!, so they must already be set.
     */
    private val bookViewModel by activityViewModels<BookPostViewModel>()

    /**
     * Scoped to this fragment and holds the comments, insert, update and delete result streams
     * observed in onViewCreated.
     */
    private val networkViewModel by viewModels<NetworkViewModel>()

    /**
     * Assigned in onCreateView before any other method touches the views.
     */
    lateinit var binding: SettingsScreenBinding
    /**
     * Only created by showOptionsMenu, so onViewClicked relies on the popup having been shown
     * first.
     */
    lateinit var popupWindow: PopupWindow
    /**
     * Built once in onViewCreated by showProgressDialog and then shown or dismissed by every
     * observer.
     */
    lateinit var progressDialog: AlertDialog

    /**
     * Text of the selected comment; for a reply it travels in the insert body, and for an edit it
     * prefills the field.
     */
    private var commentText = ""
    private var replyToName = ""
    private var replyToEmail = ""
    /**
     * Id of the comment last picked from a row; update and delete send it, and resetForm does not
     * clear it.
     */
    private var commentId = ""
    /**
     * When true, a submit under the action_comment label sends an update instead of a new comment.
     */
    private var editing = false

    /**
     * The list from the last successful load; adapter positions index straight into it.
     */
    private var comments: List<CommentsResponse.Data>? = null
    /**
     * Labels of the popup now open; popup row positions index into this list.
     */
    private var menuItems: ArrayList<String>? = null

    // ----------------------
    // OVERRIDE METHODS
    // ----------------------
    @SuppressLint("CheckResult", "NofifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores saved view-model state only when the fragment is being recreated.
        savedInstanceState?.let {
            stateViewModel.restoreState()
            bookViewModel.restoreState()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_comment, container, false)
        // Lets data-binding expressions in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onMenuClicked(menuL: ArrayList<String>, position: Int, view: View) {
        menuItems = menuL
        // Throws if comments has not loaded or if any of these four fields is null for the row.
        commentText = comments!![position].comment!!
        commentId = comments!![position].id!!
        replyToName = comments!![position].name!!
        replyToEmail = comments!![position].email!!
        showOptionsMenu(menuItems!!, view)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from LoginActivity refreshes the signed-in panel and
        // the submit button.
        bindBook()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves both shared view models each time the fragment's state is saved.
        stateViewModel.saveState()
        bookViewModel.saveState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Builds the dialog without showing it; it must exist before the observers below call show
        // or dismiss.
        showProgressDialog()

        setupRecycler()

        resetForm()

        binding.backButton.setOnClickListener {
            findNavController(this).navigateUp()
        }

        // The count text opens the login screen.
        binding.countText.setOnClickListener {
            goToLogin()
        }

        binding.submitButton.setOnClickListener {
            onSubmitClick()
        }

        // Cancels a reply: clears the reply context, hides the quoted form and puts back the
        // top-level hint and label.
        binding.nextButton.setOnClickListener {
            commentText = ""
            replyToName = ""
            replyToEmail = ""

            binding.hintText.text = ""
            binding.errorText.text = ""
            binding.formLayout.visibility = View.GONE

            binding.inputField.hint = getString(R.string.hint_comment)
            binding.inputField.setText("")
            binding.submitButton.setText(R.string.action_comment)
        }

        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and are added
        // again with a new view.
        observeComments()
        observeSubmit()
        observeUpdate()
        observeDelete()

        bindPost()
        // Starts the first load; its Loading result shows the progress dialog built above.
        loadComments()
    }

    override fun onReplyClicked(position: Int) {
        commentText = comments!![position].comment!!
        commentId = comments!![position].id!!
        replyToName = comments!![position].name!!
        replyToEmail = comments!![position].email!!
        // Reply from the row skips the popup and goes straight to the reply form using this row's
        // fields.
        startReply()
    }

    // ----------------------
    // CLICK LISTENERS
    // ----------------------
    override fun onViewClicked(view: View) {
        // The popup is dismissed first; its content view still answers the lookup that follows.
        popupWindow.dismiss()
        // Row position in the popup list, which matches menuItems because MrRvAdapter was built
        // from the same list.
        val index = popupWindow.contentView.findViewById<RecyclerView>(R.id.list_view)
            .getChildAdapterPosition(view)
        // Matches on the localized labels; a label that matches none of the three does nothing.
        when(menuItems!![index]){
            getString(R.string.action_reply) ->{
                startReply()
            }
            getString(R.string.action_edit) ->{
                // Marks the next submit as an edit of commentId, with the field prefilled with the
                // old text.
                editing = true
                binding.inputField.setText(commentText)
                binding.inputField.requestFocus()

                val imm = requireContext().
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.inputField, InputMethodManager.SHOW_IMPLICIT)
            }
            getString(R.string.action_delete) ->{
                showDeleteDialog()
            }
        }
    }

    // ----------------------
    // ONCLICKS
    // ----------------------
    private fun onSubmitClick(){
        if (validateComment()) {
            // The button label picks the mode. Under action_comment the field holds a new comment
            // or an edit; under change_name_reply_count it is a reply. For example, after Reply on
            // a comment by Ada, the label is change_name_reply_count, so submitComment keeps Ada's
            // name, email and text in the body.
            if (binding.submitButton.text.toString() == getString(R.string.action_comment)) {
                if (editing) sendUpdate() else {
                    // A new top-level comment carries no reply context, so the fields left from an
                    // earlier row pick are cleared.
                    commentText = ""
                    replyToName = ""
                    replyToEmail = ""
                    submitComment()
                }
            } else if (binding.submitButton.text.toString() ==
                getString(R.string.change_name_reply_count)) {
                submitComment()
            }
        }
    }
    // ----------------------
    // METHODS
    // ----------------------
    @SuppressLint("InflateParams")
    private fun showProgressDialog(){
        // setCancelable(false) means back or outside taps leave it open; only dismissProgress
        // closes it.
        val builder = AlertDialog
            .Builder(requireContext(), androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert)
        val dialogLayout = layoutInflater.inflate(
            R.layout.progress_bar,
            null
        )
        builder.setView(dialogLayout)
        builder.setCancelable(false)
        progressDialog = builder.create()
    }

    @SuppressLint("InflateParams")
    private fun showError(errorMessage: String){
        // Indefinite, so the message stays until the user taps Ok, whose action is empty and only
        // closes the bar.
        Snackbar
            .make(binding.bottomLayout, errorMessage, Snackbar.LENGTH_INDEFINITE)
            .setActionTextColor(ContextCompat.getColor(requireContext(), R.color.error_color))
            .setAction("Ok") { }
            .show()
    }

    private fun showToast(toast: String){
        val t = Toast.makeText(requireContext().applicationContext, toast, Toast.LENGTH_LONG)
        // Centers the toast on screen instead of the default bottom position.
        t.setGravity(Gravity.CENTER_HORIZONTAL or Gravity. CENTER_VERTICAL, 0, 0)
        t.show()
    }

    private fun setupRecycler(){
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL,false)
        binding.listView.layoutManager = layoutManager
        // Lets the list take part in nested scrolling inside the screen's scroll parent.
        binding.listView.isNestedScrollingEnabled = true
    }

    private fun observeComments() {
        (networkViewModel.comments as LiveData<Result2<CommentsResponse>>).observe(viewLifecycleOwner) { result->
            when (result) {
                is Result2.Loading -> {
                    showProgress()
                }
                is Result2.Success -> {
                    dismissProgress()
                    // status!! throws if the body or its status is null. A false status hides the
                    // list and shows actionLayout instead.
                    if (result.data?.status!!){
                        comments = result.data.data
                        // Derives one flag list from the comments and hands it to the adapter with
                        // them.
                        val isTrimmedList = ExamDataMapper.buildCommentFlags(comments!!)
                        setComments(comments!!, isTrimmedList)
                    } else {
                        binding.listView.visibility = View.GONE
                        binding.actionLayout.visibility = View.VISIBLE
                    }
                }
                is Result2.Failure -> {
                    // The server message on Failure is only logged; the user sees the general
                    // error text.
                    val message = result.data?.message
                    if (message != null){
                        Log.e("Network Error", message)
                    }
                    dismissProgress()
                    showError(getString(R.string.general_error))
                }
                is Result2.Error -> {
                    dismissProgress()
                    showError(getString(R.string.network_error))
                }
            }
        }
    }

    private fun observeDelete() {
        (networkViewModel.deleteCommentResult as LiveData<Result2<GeneralResponse>>).observe(viewLifecycleOwner) { result->
            when (result) {
                is Result2.Loading -> {
                    showProgress()
                }
                is Result2.Success -> {
                    dismissProgress()
                    // On success, resetForm and loadComments run, so the comments observer shows
                    // the progress dialog again for the reload.
                    if (result.data?.status!!){
                        showToast("Comment Deleted Successfully")
                        resetForm()
                        loadComments()
                    } else {
                        showError(getString(R.string.general_error))
                    }
                }
                is Result2.Failure -> {
                    val message = result.data?.message
                    if (message != null){
                        Log.e("Network Error", message)
                    }
                    dismissProgress()
                    showError(getString(R.string.general_error))
                }
                is Result2.Error -> {
                    dismissProgress()
                    showError(getString(R.string.network_error))
                }
            }
        }
    }

    private fun observeSubmit() {
        (networkViewModel.insertCommentResult as LiveData<Result2<GeneralResponse>>).observe(viewLifecycleOwner) { result->
            when (result) {
                is Result2.Loading -> {
                    showProgress()
                }
                is Result2.Success -> {
                    dismissProgress()
                    if (result.data?.status!!){
                        showToast("Comment Submitted Successfully")
                        resetForm()
                        loadComments()
                    } else {
                        showError(getString(R.string.general_error))
                    }
                }
                is Result2.Failure -> {
                    val message = result.data?.message
                    if (message != null){
                        Log.e("Network Error", message)
                    }
                    dismissProgress()
                    showError(getString(R.string.general_error))
                }
                is Result2.Error -> {
                    dismissProgress()
                    showError(getString(R.string.network_error))
                }
            }
        }
    }

    private fun observeUpdate() {
        (networkViewModel.updateCommentResult as LiveData<Result2<GeneralResponse>>).observe(viewLifecycleOwner) { result->
            when (result) {
                is Result2.Loading -> {
                    showProgress()
                }
                is Result2.Success -> {
                    dismissProgress()
                    if (result.data?.status!!){
                        showToast("Comment Updated Successfully")
                        resetForm()
                        loadComments()
                    } else {
                        showError(getString(R.string.general_error))
                    }
                }
                is Result2.Failure -> {
                    val message = result.data?.message
                    if (message != null){
                        Log.e("Network Error", message)
                    }
                    dismissProgress()
                    showError(getString(R.string.general_error))
                }
                is Result2.Error -> {
                    dismissProgress()
                    showError(getString(R.string.network_error))
                }
            }
        }
    }

    private fun bindBook(){
        // Title reads "Discussion on " plus the book title; throws if the book is not set.
        val title = "Discussion on ${bookViewModel.book!!.title}"
        binding.titleText.text = title
        // Signed in: the input shows, the right panel hides and submit is enabled; signed out, the
        // reverse, which leaves the panel for reaching login.
        if (SessionManager(requireContext().applicationContext).isSignedIn()){
            // Subtitle is the user's name followed by a question mark.
            val offSet = "${SessionManager(requireContext()).getUser().name}?"
            binding.subtitleText.text = offSet
            binding.inputField.visibility = View.VISIBLE
            binding.rightPanel.visibility = View.GONE
            binding.submitButton.isEnabled = true
        } else {
            binding.inputField.visibility = View.GONE
            binding.rightPanel.visibility = View.VISIBLE
            binding.submitButton.isEnabled = false
        }
    }
    private fun setComments(resp: List<CommentsResponse.Data>, isTrimmedList: ArrayList<Boolean>){
        // A fresh adapter is made for every load and replaces the previous one.
        val comment = CommentRvAdapter(resp, isTrimmedList, this)
        binding.listView.adapter = comment
    }

    private fun dismissProgress(){
        progressDialog.dismiss()
    }

    private fun showProgress(){
        progressDialog.show()
    }

    private fun loadComments(){
        // postType picks which thread's comments the server returns.
        networkViewModel.getComments(
            CommentsBody(bookViewModel.postType!!)
        )
    }

    private fun validateComment(): Boolean{
        // An empty or whitespace-only field is rejected. The text is trimmed again when the body is built.
        if (binding.inputField.text.toString().trim().isEmpty()){
            showError("Please enter a comment")
            return false
        } else {
            return true
        }
    }

    private fun submitComment(){
        // The sender's name and email come from the signed-in session; each line makes its own
        // SessionManager.
        val name = SessionManager(requireContext().applicationContext).getUser().name
        val email = SessionManager(requireContext().applicationContext).getUser().email

        // For a top-level comment, commentText, replyToName and replyToEmail are empty because
        // onSubmitClick cleared them. For a reply they hold the comment being answered. The post's and
        // book's details travel with the new text.
        val body = InsertCommentBody(
            bookViewModel.postType!!,
            binding.inputField.text.toString().trim(),
            name, email, commentText, replyToName, replyToEmail,
            bookViewModel.post!!.comment!!, bookViewModel.post!!.name!!, bookViewModel.post!!.email!!,
            bookViewModel.book!!.authorEmail, bookViewModel.book!!.authorName,
            bookViewModel.book!!.title, bookViewModel.book!!.location
        )
        networkViewModel.insertComment(body)
    }

    private fun sendUpdate(){
        val name = SessionManager(requireContext().applicationContext).getUser().name
        val email = SessionManager(requireContext().applicationContext).getUser().email

        // An update sends commentId and the new text together with the same post and book details
        // as an insert, but no reply context.
        val body = UpdateCommentBody(
            commentId,
            bookViewModel.postType!!,
            binding.inputField.text.toString().trim(),
            name, email, bookViewModel.post!!.comment!!, bookViewModel.post!!.name!!,
            bookViewModel.post!!.email!!, bookViewModel.book!!.authorEmail, bookViewModel.book!!.authorName,
            bookViewModel.book!!.title, bookViewModel.book!!.location
        )
        networkViewModel.updateComment(body)
    }

    private fun bindPost(){
        binding.apply {
            // Fills the header from the shared post; throws if the post, its created time or its
            // response count is null.
            val navM = bookViewModel.post!!

            timeText.text = navM.name

            val time = formatDateTimeLong(navM.created!!)
            footerText.text = time

            val responses = navM.response!!
            // With a count of zero, emptyText keeps whatever visibility and text the layout gave
            // it.
            if (responses > 0) {
                binding.emptyText.visibility = View.VISIBLE
            }

            if (responses > 0){
                // The count picks singular or plural: 1 gives "1 Comment" and 3 gives "3
                // Comments".
                val c = if (responses == 1) {
                    "$responses Comment"
                } else {
                    "$responses Comments"
                }
                binding.emptyText.text = c
            }

            // Shows the post text in detailText through ReadMoreText with the arguments given
            // here.
            ReadMoreText.show(
                binding.detailText, navM.comment, Typeface.DEFAULT, true, 3, true)
        }
    }

    private fun startReply(){
        // show other views
        binding.submitButton.text = getString(R.string.change_name_reply_count)
        binding.inputField.setText("")
        binding.inputField.hint = "Reply $replyToName"

        binding.formLayout.visibility = View.VISIBLE
        // The quoted form shows the name being answered in errorText and that comment's text in
        // hintText.
        binding.errorText.text = replyToName
        binding.hintText.text = commentText

        showKeyboard()
    }

    /**
     * Puts the screen back in top-level comment mode after a successful write; commentId is left
     * as it was.
     */
    private fun resetForm(){
        commentText = ""
        replyToName = ""
        replyToEmail = ""
        editing = false

        binding.submitButton.setText(R.string.action_comment)
        binding.inputField.setHint(R.string.hint_comment)
        binding.inputField.setText("")

        binding.listView.visibility = View.VISIBLE
        binding.hintText.text = ""
        binding.errorText.text = ""
        binding.formLayout.visibility = View.GONE
        // Hides actionLayout and shows the list again, undoing the empty-state view set when a
        // load returned a false status.
        binding.actionLayout.visibility = View.GONE
    }

    private fun showDeleteDialog(){
        val builder = AlertDialog.Builder(requireContext())
        // Inflated with a null parent because the dialog supplies its own window.
        val dialogView = layoutInflater.inflate(R.layout.delete_book_comment_popup, null)
        builder.setView(dialogView)

        val dialogMessage = dialogView.findViewById<TextView>(R.id.text)
        val dialogCancel = dialogView.findViewById<Button>(R.id.cancel)
        val dialogConfirm = dialogView.findViewById<Button>(R.id.next)

        builder.setCancelable(true)
        val alertDialog = builder.create()
        // The dialog is shown before the buttons are wired; their listeners are set right after,
        // while it is open.
        alertDialog.show()

        dialogMessage.text = getString(R.string.sure_to_delete)
        dialogCancel.setOnClickListener {
            alertDialog.dismiss()
        }
        dialogConfirm.setOnClickListener {
            alertDialog.dismiss()
            // Deletes the comment picked in the most recent onMenuClicked; the result arrives at
            // observeDelete.
            networkViewModel.deleteComment(DeleteCommentBody(
                bookViewModel.postType!!,
                commentId)
            )
        }
    }

    private fun showOptionsMenu(menu: ArrayList<String>, anchor: View){
        val view = layoutInflater.inflate(
            R.layout.dialog,
            null
        )
        popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)

        // With the popup focusable and outside touches off, it closes through the close button or
        // a row click.
        popupWindow.isOutsideTouchable  = false
        popupWindow.isFocusable = true
        popupWindow.elevation = 20f
        popupWindow.showAsDropDown(anchor)
        // Applies the settings after the popup is already on screen below the anchor.
        popupWindow.update()

        val closeBtn = view.findViewById<ImageButton>(R.id.cancel)
        val mrListView = view.findViewById<RecyclerView>(R.id.list_view)

        closeBtn.setOnClickListener {
            popupWindow.dismiss()
        }

        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL,false)
        mrListView.layoutManager = layoutManager

        // Passing this routes row clicks back to onViewClicked, which reads the position from this
        // list.
        val mrAdapter = MrRvAdapter(menu, this)
        mrListView.adapter = mrAdapter
    }

    private fun showKeyboard() {
        binding.inputField.requestFocus()
        // The keyboard request runs 100 ms later on the field's message queue instead of right
        // after requestFocus.
        binding.inputField.postDelayed({
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.inputField, InputMethodManager.SHOW_IMPLICIT)
        }, 100)
    }

    private fun goToLogin(){
        // Opens the login screen as a new activity; on return, onResume refreshes the signed-in
        // views.
        startActivity(Intent(requireContext(), LoginActivity::class.java))
    }
}
