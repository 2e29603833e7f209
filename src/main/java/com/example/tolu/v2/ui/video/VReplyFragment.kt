/*
 * Shows the replies under one video comment and lets a signed-in user post, edit or delete a
 * reply. The fragment takes the page token, the parent comment and the video from an
 * activity-scoped VPostViewModel, asks it to load replies, and observes four LiveData results:
 * list, insert, update and delete. Each result drives the loading indicator, and a successful
 * write also resets the form and reloads the list. Tapping a reply's menu stores that reply's
 * text, id and author in fields. Choosing edit then makes the send button send an update instead
 * of an insert, while choosing delete opens a confirmation dialog that sends a delete using the
 * stored id.
 */
package com.example.tolu.v2.ui.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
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
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.MrRvAdapter
import app.adapter.VReplyRvAdapter
import app.binding.ChatFragmentBinding
import app.common.ResourceStatus
import app.common.SessionManager
import com.example.tolu.R
import com.example.tolu.v2.data.model.body.CommentsBody
import com.example.tolu.v2.data.model.body.DeleteCommentBody
import com.example.tolu.v2.data.model.body.InsertVReplyBody
import com.example.tolu.v2.data.model.body.UpdateCommentBody
import com.example.tolu.v2.data.model.response.VReplyResponse
import com.example.tolu.v2.ui.onboarding.LoginActivity
import com.google.android.material.snackbar.Snackbar

/**
 * Acts as the listener for both adapters: VReplyRvAdapter calls showMenu when a reply's menu is
 * tapped, and MrRvAdapter calls onViewClicked when an option in the popup is chosen.
 */
class VReplyFragment : Fragment(), VReplyRvAdapter.CommentClickListener, MrRvAdapter.ClickListener {
    //declaring global variables
    val viewModel: VPostViewModel by activityViewModels()
    /**
     * Assigned in onCreateView; every view access below depends on that having run first,
     * otherwise the lateinit read throws.
     */
    lateinit var binding: ChatFragmentBinding
    /**
     * Holds the same list handed to the adapter by showVReplies, so a position reported by the
     * adapter indexes the matching reply here.
     */
    private var comments : List<VReplyResponse.Data>? = null
    private var menuList : ArrayList<String>? = null
    /**
     * Assigned only in showOptionsMenu; dismissOptionsMenu and onViewClicked read it, so a menu
     * must have been opened before either runs.
     */
    lateinit var popupWindow : PopupWindow
    /**
     * When true, submitComment sends an update for commentId instead of inserting a new reply;
     * resetForm clears it after every successful write.
     */
    private var isEditing = false
    private var commentText = ""
    private var authorName = ""
    private var authorEmail = ""
    /**
     * Set only in showMenu and read by both submitEdit and confirmDelete, so it always names the
     * reply whose menu was opened last.
     */
    private var commentId = ""

    //override the onCreate lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null){
            // Restores the view model's state only when the fragment is being recreated, pairing
            // with the saveState call in onSaveInstanceState.
            viewModel.restoreState()
        }
    }

    //inflate the view
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                    savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<ChatFragmentBinding>(inflater,
            R.layout.fragment_v_reply, container, false)
        // Lets LiveData-bound expressions in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    //save the view state
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.saveState()
    }

    //Override the onViewCreated lifecycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // resetForm runs before the observers are attached, so the list starts visible and the
        // action bar hidden until a load result arrives.
        setupRecyclerView()
        resetForm()
        binding.backButton.setOnClickListener { view: View -> onBackClicked(view) }
        binding.titleText.setOnClickListener { view: View -> onLoginClicked(view) }
        binding.sendButton.setOnClickListener { view: View -> onSubmitClicked(view) }
        observeVReplies()
        observeDeleteResult()
        observeInsertResult()
        observeUpdateResult()
        // Observers are registered before this call, so the LOADING and result emissions it
        // triggers reach the UI.
        loadComments()
    }

    //load comments
    private fun loadComments() {
        // The page token is force-unwrapped, so the view model must already hold it when the
        // fragment is shown.
        viewModel.loadComments(CommentsBody(viewModel.pageToken!!))
    }

    //setup recyclerview
    private fun setupRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.messageList.layoutManager = linearLayoutManager
        binding.messageList.isNestedScrollingEnabled = true
    }

    //navigate to login
    private fun navigateToLogin() {
        startActivity(Intent(requireContext(), LoginActivity::class.java))
        // Finishing the current activity means pressing back from the login screen does not return
        // here.
        requireActivity().finish()
    }

    //observe the deletion result
    private fun observeDeleteResult() {
        viewModel.deleteCommentResult.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                ResourceStatus.SUCCESS -> {
                    hideLoading()
                    val isSuccessful = resource.data?.status
                    // A null response body or status throws here; a status of false falls through
                    // to the generic error snackbar.
                    if (isSuccessful!!) {
                        showToast("Reply Deleted Successfully")
                        resetForm()
                        // Reloading is how the deleted reply leaves the list; nothing is removed
                        // from the adapter locally.
                        loadComments()
                    } else {
                        showSnackbar(getString(R.string.general_error))
                    }
                }

                ResourceStatus.FAILURE -> {
                    hideLoading()
                    showSnackbar("An error occurred while deleting comments")
                }

                ResourceStatus.ERROR -> {
                    hideLoading()
                    showSnackbar("An error occurred while deleting comments, check your network")
                }

                ResourceStatus.LOADING -> showLoading()
                else -> {}
            }
        }
    }

    //observe the video replies result
    private fun observeVReplies() {
        viewModel.commentsLiveData.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                ResourceStatus.SUCCESS -> {
                    hideLoading()
                    val isSuccessful = resource.data?.status
                    if (isSuccessful!!) {
                        // The list and the adapter are replaced as a whole on every successful
                        // load.
                        comments = resource.data.data
                        showVReplies(comments!!)
                        updateUserUi()
                    } else {
                        // A false status hides the list and shows the action bar, the reverse of
                        // what resetForm sets.
                        binding.messageList.visibility = View.GONE
                        binding.actionBar.visibility = View.VISIBLE
                        // Runs after hideLoading has re-enabled send, so a signed-out user ends
                        // with the button disabled again.
                        updateUserUi()
                    }
                }
                ResourceStatus.FAILURE -> {
                    hideLoading()
                    showSnackbar("An error occurred while getting comments")
                }
                ResourceStatus.ERROR -> {
                    hideLoading()
                    showSnackbar("An error occurred while getting comments, check your network")
                }
                ResourceStatus.LOADING -> showLoading()
                else -> {}
            }
        }
    }

    //observe the insertion result
    private fun observeInsertResult() {
        viewModel.insertVReplyResult.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                ResourceStatus.SUCCESS -> {
                    hideLoading()
                    val isSuccessful = resource.data?.status
                    // After a successful insert the form is cleared and the replies are fetched
                    // again so the new reply appears.
                    if (isSuccessful!!) {
                        showToast("Reply Submitted Successfully")
                        resetForm()
                        loadComments()
                    } else {
                        showSnackbar(getString(R.string.general_error))
                    }
                }
                ResourceStatus.FAILURE -> {
                    hideLoading()
                    showSnackbar("An error occurred while posting comments")
                }
                ResourceStatus.ERROR -> {
                    hideLoading()
                    showSnackbar("An error occurred while posting comments, check your network")
                }
                ResourceStatus.LOADING -> showLoading()
                else -> {}
            }
        }
    }

    //observe the update result
    private fun observeUpdateResult() {
        viewModel.updateCommentResult.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                ResourceStatus.SUCCESS -> {
                    hideLoading()
                    val isSuccessful = resource.data?.status
                    // Same flow as insert: clearing the form also sets isEditing back to false, so
                    // the next send posts a new reply.
                    if (isSuccessful!!) {
                        showToast("Reply Updated Successfully")
                        resetForm()
                        loadComments()
                    } else {
                        showSnackbar(getString(R.string.general_error))
                    }
                }
                ResourceStatus.FAILURE -> {
                    hideLoading()
                    showSnackbar("An error occurred while posting comments")
                }
                ResourceStatus.ERROR -> {
                    hideLoading()
                    showSnackbar("An error occurred while posting comments, check your network")
                }
                ResourceStatus.LOADING -> showLoading()
                else -> {}
            }
        }
    }

    //when the back button is clicked
    private fun onBackClicked(view: View) {
        findNavController().popBackStack()
    }

    //when the login button is clicked
    private fun onLoginClicked(view: View) {
        navigateToLogin()
    }

    //when the submit button is clicked
    private fun onSubmitClicked(view: View) {
        submitComment()
    }

    //Update the user interface
    private fun updateUserUi() {
        // Shows the parent comment author's name; postData must be set or this throws.
        binding.counterText.text = viewModel.postData!!.name
        // A signed-out user gets the empty state instead of the input field, and the send button
        // is disabled.
        if (!SessionManager(requireContext().applicationContext).isSignedIn()) {
            binding.messageInput.visibility = View.GONE
            binding.emptyState.visibility = View.VISIBLE
            binding.sendButton.isEnabled = false
        } else {
            // Appends a question mark to the signed-in user's name, so a name "A" becomes the
            // subtitle "A?".
            val subtitle =
                SessionManager(requireContext()).user.name + "?"
            binding.subtitleText.text = subtitle
            binding.messageInput.visibility = View.VISIBLE
            binding.emptyState.visibility = View.GONE
            binding.sendButton.isEnabled = true
        }
    }

    //show video replies
    private fun showVReplies(resp: List<VReplyResponse.Data>) {
        // A new adapter is built on each load, with this fragment passed in as the click listener.
        val adapter = VReplyRvAdapter(resp, this)
        binding.messageList.adapter = adapter
    }

    //submit new reply
    private fun submitNewReply() {
        val name = SessionManager(requireContext().applicationContext).user.name
        val email = SessionManager(requireContext().applicationContext).user.email
        // Arguments run: token, trimmed reply text, current user's name and email, parent comment
        // text, name and email, then the video's author email, author name, title and category;
        // any null among the force-unwrapped values throws.
        val body =
            InsertVReplyBody(viewModel.pageToken!!,
                binding.messageInput.text.toString().trim(), name,
                email, viewModel.postData!!.comment!!, viewModel.postData!!.name!!,
                viewModel.postData!!.email!!, viewModel.video!!.authorEmail,
                viewModel.video!!.authorName, viewModel.video!!.title, viewModel.video!!.category)
        viewModel.insertVReply(body)
    }

    //reset the input form
    private fun resetForm() {
        // Leaves commentId unchanged; the next showMenu call overwrites it.
        commentText = ""
        authorName = ""
        authorEmail = ""
        isEditing = false
        binding.sendButton.setText(R.string.view_submit)
        binding.messageInput.setHint(R.string.hint)
        binding.messageInput.setText("")
        binding.messageList.visibility = View.VISIBLE
        binding.actionBar.visibility = View.GONE
    }

    //show delete dialog
    private fun showDeleteDialog() {
        val builder = AlertDialog.Builder(requireContext())
        // Inflated without a parent because the dialog supplies its own container through setView.
        val dialogView = layoutInflater.inflate(R.layout.delete_video_reply_popup, null)
        builder.setView(dialogView)
        val title = dialogView.findViewById<View>(R.id.cco_diag_key) as TextView
        val cancel = dialogView.findViewById<Button>(R.id.cancel)
        val continueButton = dialogView.findViewById<Button>(R.id.cco_diag_cont_btn)
        builder.setCancelable(true)
        // The title text is set after show; the view is already held, so the text still appears in
        // the dialog.
        val validateDialog = builder.create()
        validateDialog.show()
        title.text = getString(R.string.delete_comment_confirmatory)
        cancel.setOnClickListener { view ->
            dismissDialog(validateDialog, view)
        }
        continueButton.setOnClickListener {view->
            confirmDelete(validateDialog, view)
        }
    }

    //dismiss the dialog
    private fun dismissDialog(dialog: AlertDialog, view: View) {
        dialog.dismiss()
    }

    //confirm deletion click
    private fun confirmDelete(dialog: AlertDialog, view: View) {
        dialog.dismiss()
        // Sends the id stored by the last showMenu; the result arrives through
        // observeDeleteResult.
        viewModel.deleteComment(DeleteCommentBody(viewModel.pageToken!!, commentId))
    }

    //show options menu
    private fun showOptionsMenu(menuList: ArrayList<String>, view: View) {
        val popupView = layoutInflater.inflate(R.layout.forum_option_layout, null)
        popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        // Being focusable lets the popup take key and touch focus while it is shown, for example
        // for the back key.
        popupWindow.isOutsideTouchable = false
        popupWindow.isFocusable = true
        popupWindow.elevation = 20f
        popupWindow.showAsDropDown(view)
        popupWindow.update()
        val closePopup = popupView.findViewById<ImageButton>(R.id.cancel)
        val optionList = popupView.findViewById<RecyclerView>(R.id.option_list)
        closePopup.setOnClickListener {view-> dismissOptionsMenu(view) }
        optionList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // MrRvAdapter reports option clicks back to onViewClicked through this fragment.
        optionList.adapter = MrRvAdapter(menuList, this)
    }

    //dismiss the options menu
    private fun dismissOptionsMenu(view: View) {
        popupWindow.dismiss()
    }

    //show snackbar
    private fun showSnackbar(s: String) {
        // The snackbar stays until the user taps "Ok"; the action handler is empty, so tapping it
        // only dismisses the bar.
        Snackbar.make(binding.rootLayout, s, Snackbar.LENGTH_INDEFINITE).setActionTextColor(
            ContextCompat.getColor(requireContext(),
                R.color.error_red)).setAction("Ok", View.OnClickListener { view: View -> onSnackbarAction(view) })
            .show()
    }

    //on snackbar action
    private fun onSnackbarAction(view: View) {
    }

    //set the loading
    private fun showLoading() {
        binding.loadingIndicator.visibility = View.VISIBLE
        // Disabling send while a request is loading keeps the user from submitting the same reply
        // twice.
        binding.sendButton.isEnabled = false
    }

    //show toast
    private fun showToast(s: String) {
        // Uses the application context, so the toast can still show even if the fragment is
        // detached by the time it appears.
        val toast =
            Toast.makeText(requireContext().applicationContext, s, Toast.LENGTH_LONG)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    //hide the loading
    private fun hideLoading() {
        binding.loadingIndicator.visibility = View.GONE
        binding.sendButton.isEnabled = true
    }

    //submit the comment
    private fun submitComment() {
        // Only non-blank input is sent; isEditing decides between update and insert.
        if(validateComment()) {
            if (isEditing) {
                submitEdit()
            }else
            {
                submitNewReply()
            }
        }
    }

    //submit the comment edit request
    private fun submitEdit() {
        val name = SessionManager(requireContext().applicationContext).user.name
        val email = SessionManager(requireContext().applicationContext).user.email
        // The edit targets the reply chosen in the last showMenu call.
        val id = commentId
        val body =
            UpdateCommentBody(id, viewModel.pageToken!!,
                binding.messageInput.text.toString().trim(), name,
                email, viewModel.postData!!.comment!!, viewModel.postData!!.name!!,
                viewModel.postData!!.email!!, viewModel.video!!.authorEmail,
                viewModel.video!!.authorName, viewModel.video!!.title, viewModel.video!!.category)
        // Same argument layout as InsertVReplyBody, with the comment id prepended; the result
        // arrives through observeUpdateResult.
        viewModel.updateComment(body)
    }

    //check if the comment input is empty
    private fun validateComment(): Boolean {
        val input = binding.messageInput.text.toString()
        // Input that is empty or only whitespace is rejected, since it would be sent as an
        // empty string after trimming.
        if (input.isBlank()){
            showSnackbar("Please enter a comment")
            return false
        }
        return true
    }

    //remember the selected reply and show its options
    override fun showMenu(menuL: ArrayList<String>, position: Int, view: View) {
        menuList = menuL
        // Each field of the chosen reply is force-unwrapped, so a reply missing its comment, id,
        // name or email throws here.
        commentText = comments!![position]!!.comment!!
        commentId = comments!![position]!!.id!!
        authorName = comments!![position]!!.name!!
        authorEmail = comments!![position]!!.email!!
        // Stores the menu so onViewClicked can map the clicked position back to an option label.
        showOptionsMenu(menuList!!, view)
    }

    //handle the chosen menu option
    override fun onViewClicked(view: View) {
        // The popup is closed before the choice is acted on, so the dialog or keyboard that
        // follows is not covered by it.
        popupWindow.dismiss()
        val position: Int = binding.messageList.getChildAdapterPosition(view)
        val selected = menuList!![position]
        // Options are matched by their visible text against string resources, so the labels in
        // menuList must equal those strings; any other label does nothing.
        if (selected == getString(R.string.edit_msg)){
            isEditing = true
            // Prefills the input with the stored reply text; the next send goes through submitEdit
            // because isEditing is now true.
            binding.messageInput.setText(commentText)
            binding.messageInput.requestFocus()
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Asks the system to show the keyboard for the focused input; SHOW_IMPLICIT lets the
            // system decline.
            imm.showSoftInput(binding.messageInput, InputMethodManager.SHOW_IMPLICIT)
        }else if (selected == getString(R.string.delete_msg)){
            showDeleteDialog()
        }
    }
}
