/*
 * Shows the comment thread for the current video and lets a signed-in user add, edit or delete
 * comments. A video event from the activity-scoped view model sets videoKey and starts a load.
 * Loads, inserts, updates and deletes each report through their own LiveData, and each handler
 * toggles the progress bar and send button and, on success, clears the input and reloads the list.
 * Opening an item's menu records that comment's id and text, and the chosen option either opens a
 * delete confirmation or switches to edit mode, so the next send becomes an update instead of an
 * insert. Tapping a comment stores it in the view model and navigates to its content screen.
 */
package com.example.tolu.v2.ui.video

import app.adapter.MrRvAdapter
import app.adapter.VCommentRvAdapter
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
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentVCommentBinding
import com.example.tolu.R
import com.example.tolu.v2.data.model.body.DeletePostBody
import com.example.tolu.v2.data.model.body.InsertPostBody
import com.example.tolu.v2.data.model.body.PostsBody
import com.example.tolu.v2.data.model.body.UpdatePostBody
import com.example.tolu.v2.data.model.entities.Video
import com.example.tolu.v2.data.model.response.GeneralResponse
import com.example.tolu.v2.data.model.response.PostsResponse
import com.example.tolu.v2.ui.onboarding.LoginActivity
import com.google.android.material.snackbar.Snackbar
import app.common.Resource
import app.common.ResourceStatus
import app.common.SessionManager

/**
 * Listens to both adapters: VCommentRvAdapter reports item taps and menu taps, and MrRvAdapter
 * reports taps on the options inside the popup menu.
 */
class VCommentFragment : VideoCommentFragmentBase(), VCommentRvAdapter.PostClickListener, MrRvAdapter.ClickListener {
    /**
     * Scoped to the activity, so video, postData and pageToken written here are read from the same
     * instance by the content screen after navigation.
     */
    private val viewModel by activityViewModels<VPostViewModel>()

    /**
     * Set in onVideoChanged; every load, insert, update and delete asserts it with !!, so these
     * throw if they run before the first video event.
     */
    private var videoKey: String? = null
    /**
     * Holds the last successful list; adapter positions index into it, so it must be the list the
     * attached adapter was built from.
     */
    private var comments: List<PostsResponse.Data>? = null
    /**
     * Options of the most recently opened menu, with null entries removed.
     */
    private var menuItems: ArrayList<String>? = null
    private var commentText: String? = null
    /**
     * lateinit: it is set only by onMenuClicked, so reading it before any menu has been opened
     * throws.
     */
    lateinit var commentId: String

    lateinit var binding: FragmentVCommentBinding
    lateinit var popupWindow: PopupWindow

    /**
     * Set together with editCommentId when Edit is chosen; cleared only after a successful update
     * or delete, while editCommentId is just overwritten on the next edit.
     */
    private var isEditing = false
    private var editCommentId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restore state
        if (savedInstanceState != null) {
            // Runs only when the fragment is recreated, pairing with saveState in
            // onSaveInstanceState.
            viewModel.restoreState()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<FragmentVCommentBinding>(inflater, R.layout.fragment_v_comment, container, false)
            .apply {
                // Gives the layout a reference to this fragment through its binding variable.
                vCommentFragment = this@VCommentFragment
            }
        return binding.root
    }

    override fun onMenuClicked(menuL: ArrayList<String?>?, position: Int, view: View) {
        // A null list leaves menuItems null, and the !! below then throws; for example, ["Edit",
        // null, "Delete"] becomes ["Edit", "Delete"].
        menuItems = menuL?.filterNotNullTo(ArrayList())
        // Kept so that choosing Edit can pre-fill the input field; a null comment throws here.
        commentText = comments!![position].comment!!
        // Delete reads this id, so it always belongs to the comment whose menu was opened last.
        commentId = comments!![position].id!!
        showCommentMenu(menuItems!!, view)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with restoreState in onCreate.
        viewModel.saveState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The close button triggers a refresh in the view model; it doesn't navigate away.
        binding.closeButton.setOnClickListener {
            onRetryClicked(it)
        }
        setupRecyclerView()
        // The video observer is what sets videoKey and starts the first comment load.
        observeVideo()
        observeComments()
        observeDelete()
        observeSubmit()
        observeUpdate()
        binding.actionButton.setOnClickListener {
            onSendClicked(it)
        }
        // The title text opens the login screen, which matters for signed-out users, who see the
        // header instead of the input field.
        binding.titleText.setOnClickListener {
            onLoginClicked(it)
        }
    }

    override fun onViewClicked(view: View) {
        // Every option dismisses the popup first, including ones that match neither label.
        popupWindow.dismiss()
        val index = binding.recyclerView.getChildAdapterPosition(view)
        val selectedItem = menuItems!![index]
        // Options are matched by their localized text, so menu labels must equal the delete and
        // edit string resources exactly.
        if (selectedItem == getString(R.string.delete)) {
            showDeleteDialog()
        } else if (selectedItem == getString(R.string.edit)) {
            // From here, the next send goes to updateComment with this id, and the field is
            // pre-filled with the current text for editing.
            isEditing = true
            editCommentId = commentId
            binding.searchField.setText(commentText)
            binding.searchField.requestFocus()
            // Show the keyboard
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.searchField, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    override fun postClicked(view: View) {
        val index = binding.recyclerView.getChildAdapterPosition(view)
        val post = comments!![index]
        // For example, videoKey "bio42" and post id "7" give "bio42_7".
        val key = "${videoKey}_${post.id}"
        // Both values are written before navigating so the content screen can read them from the
        // shared view model.
        viewModel.postData = post
        viewModel.pageToken = key
        findNavController().navigate(
            R.id.action_VCommentFragment_to_VContentFragment
        )
    }


    /**
     * Doesn't reset edit mode; callers that end editing clear isEditing themselves.
     */
    private fun clearInput() {
        binding.searchField.setText("")
    }

    /**
     * Re-enables send unconditionally; after a load, updateInputVisibility runs next and disables
     * it again for signed-out users.
     */
    private fun hideProgress() {
        binding.progressBar.visibility = View.GONE
        binding.actionButton.isEnabled = true

    }

    /**
     * Results arrive through postsLiveData and are handled in handleCommentsResult, not returned
     * here.
     */
    private fun refreshComments() = viewModel.loadPosts(PostsBody(videoKey!!))

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
    }

    private fun insertComment() {
        // Author fields come from the stored session user; the video fields below come from
        // viewModel.video, which onVideoChanged sets, so this throws before any video arrives.
        val name = SessionManager(requireContext().applicationContext).user.name
        val email = SessionManager(requireContext().applicationContext).user.email
        val key = videoKey!!
        // validateInput checks the trimmed text, so input of only spaces is rejected before this.
        val comment = binding.searchField.text.toString().trim()
        // Positional order: video key, user name, user email, comment, then the video's author
        // email, author name, title and category.
        val body = InsertPostBody(
            key,
            name,
            email,
            comment,
            viewModel.video!!.authorEmail,
            viewModel.video!!.authorName,
            viewModel.video!!.title,
            viewModel.video!!.category
        )
        viewModel.insertPost(body)
    }

    /**
     * Finishing the host activity means Back from login doesn't return to this screen.
     */
    private fun navigateToLogin() {
        startActivity(Intent(requireContext(), LoginActivity::class.java))
        requireActivity().finish()
    }

    private fun showCommentList() {
        binding.recyclerView.visibility = View.VISIBLE
        // The footer is the empty state shown when a load returns status false.
        binding.footerLayout.visibility = View.GONE
    }

    private fun observeVideo() {
        viewModel.videoEvent.observe(viewLifecycleOwner, ::onVideoChanged)
    }

    private fun onVideoChanged(video: Video) {
        // Stored so that insert and update bodies can copy the author, title and category.
        viewModel.video = video
        // Plain concatenation with no separator, e.g. cat "bio" and id1 "42" give "bio42".
        videoKey = video.cat + video.id1
        refreshComments()
    }

    private fun observeDelete() {
        viewModel.deletePostResult.observe(viewLifecycleOwner, ::handleDeleteResult)
    }

    /**
     * The four result handlers follow the same shape: LOADING disables send, and every other
     * handled status hides progress first.
     */
    private fun handleDeleteResult(resource: Resource<*>) {
        when (resource.status) {
            ResourceStatus.LOADING -> showProgress()
            ResourceStatus.SUCCESS -> {
                hideProgress()
                // Null data or a null status throws. A false status shows an error.
                if ((resource.data as GeneralResponse?)?.status!!) {
                    showToast("Comment Deleted Successfully")
                    // Leaves edit mode, since the comment being edited may be the one removed.
                    isEditing = false
                    clearInput()
                    showCommentList()
                    // Reloads from the server instead of editing the local list, so comments and
                    // the adapter stay aligned.
                    refreshComments()
                } else {
                    showError(getString(R.string.general_error))
                }
            }
            ResourceStatus.FAILURE -> {
                hideProgress()
                showError("An error occurred while deleting comments")
            }
            ResourceStatus.ERROR -> {
                hideProgress()
                showError("An error occurred while deleting comments, check your network")
            }
            else -> {}
        }
    }

    private fun observeComments() {
        viewModel.postsLiveData.observe(viewLifecycleOwner, ::handleCommentsResult)
    }

    /**
     * A null response or status throws; status false hides the list and shows the footer without
     * an error message.
     */
    private fun handleCommentsResult(resource: Resource<*>) {
        when (resource.status) {
            ResourceStatus.LOADING -> showProgress()
            ResourceStatus.SUCCESS -> {
                hideProgress()
                if ((resource.data as PostsResponse?)?.status!!) {
                    // Replaces the list and builds a new adapter each time, so positions from
                    // later taps match this list.
                    comments = (resource.data as PostsResponse).data
                    populateComments(comments!!)
                    // Runs after hideProgress so the signed-out state can override its re-enabled
                    // send button.
                    updateInputVisibility()
                } else {
                    binding.recyclerView.visibility = View.GONE
                    binding.footerLayout.visibility = View.VISIBLE
                }
            }
            ResourceStatus.FAILURE -> {
                hideProgress()
                showError("An error occurred while getting comments")
            }
            ResourceStatus.ERROR -> {
                hideProgress()
                showError("An error occurred while getting comments, check your network")
            }
            else -> {}
        }
    }

    private fun observeSubmit() {
        viewModel.insertPostResult.observe(viewLifecycleOwner, ::handleSubmitResult)
    }

    /**
     * Only the insert path reaches this handler, so it leaves edit mode untouched.
     */
    private fun handleSubmitResult(resource: Resource<*>) {
        when (resource.status) {
            ResourceStatus.LOADING -> showProgress()
            ResourceStatus.SUCCESS -> {
                hideProgress()
                if ((resource.data as GeneralResponse?)?.status!!) {
                    showToast("Comment Submitted Successfully")
                    clearInput()
                    showCommentList()
                    refreshComments()
                } else {
                    showError(getString(R.string.general_error))
                }
            }
            ResourceStatus.FAILURE -> {
                hideProgress()
                showError("An error occurred while posting comments")
            }
            ResourceStatus.ERROR -> {
                hideProgress()
                showError("An error occurred while posting comments, check your network")
            }
            else -> {}
        }
    }

    private fun observeUpdate() {
        viewModel.updatePostResult.observe(viewLifecycleOwner, ::handleUpdateResult)
    }

    private fun handleUpdateResult(resource: Resource<*>) {
        when (resource.status) {
            ResourceStatus.LOADING -> showProgress()
            ResourceStatus.SUCCESS -> {
                hideProgress()
                if ((resource.data as GeneralResponse?)?.status!!) {
                    showToast("Comment Updated Successfully")
                    // A successful update ends edit mode, so the next send inserts again.
                    isEditing = false
                    clearInput()
                    showCommentList()
                    refreshComments()
                } else {
                    showError(getString(R.string.general_error))
                }
            }
            ResourceStatus.FAILURE -> {
                hideProgress()
                // Update failures reuse the posting messages.
                showError("An error occurred while posting comments")
            }
            ResourceStatus.ERROR -> {
                hideProgress()
                showError("An error occurred while posting comments, check your network")
            }
            else -> {}
        }
    }

    private fun onRetryClicked(view: View) {
        // Whatever the refresh emits is handled by the observers attached in onViewCreated.
        viewModel.triggerRefresh()
    }

    private fun onSendClicked(view: View) {
        submitComment()
    }

    private fun onLoginClicked(view: View) {
        navigateToLogin()
    }

    /**
     * Signed out: the input is hidden, the header with the login prompt is shown and send is
     * disabled; signed in, the reverse applies.
     */
    private fun updateInputVisibility() {
        if (!SessionManager(requireContext().applicationContext).isSignedIn()) {
            binding.searchField.visibility = View.GONE
            binding.headerLayout.visibility = View.VISIBLE
            binding.actionButton.isEnabled = false
        } else {
            // The subtitle is the user's name followed by a question mark.
            val name = SessionManager(requireContext()).user.name + "?"
            binding.subtitleText.text = name
            binding.searchField.visibility = View.VISIBLE
            binding.headerLayout.visibility = View.GONE
            binding.actionButton.isEnabled = true
        }
    }

    private fun populateComments(resp: List<PostsResponse.Data>) {
        // The fragment is passed as the click listener, so item and menu taps come back to
        // postClicked and onMenuClicked.
        val adapter =
            VCommentRvAdapter(resp, this)
        binding.recyclerView.adapter = adapter
    }

    private fun showDeleteDialog() {
        val builder = AlertDialog.Builder(requireContext())
        val dialogLayout = layoutInflater.inflate(R.layout.delete_video_comment_popup, null)
        builder.setView(dialogLayout)
        val title = dialogLayout.findViewById<TextView>(R.id.textMessage)
        val cancel = dialogLayout.findViewById<Button>(R.id.cancel)
        val continueButton = dialogLayout.findViewById<Button>(R.id.delete)
        // Cancelable, so Back or a touch outside dismisses without deleting.
        builder.setCancelable(true)
        val dialog = builder.create()
        dialog.show()

        title.text = getString(R.string.delete_message)
        cancel.setOnClickListener {
            dialog.dismiss()
        }
        continueButton.setOnClickListener {
            dialog.dismiss()
            // Reads commentId when confirmed, which is the id from the menu opened last.
            val body = DeletePostBody(videoKey!!, commentId)
            viewModel.deletePost(body)
        }
    }

    private fun showCommentMenu(menuList: ArrayList<String>, view: View) {
        val layout = layoutInflater.inflate(R.layout.video_comment_option_layout, null)
        // A new window replaces the field each time, so onViewClicked dismisses the one shown most
        // recently.
        popupWindow = PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow.isOutsideTouchable = false
        popupWindow.isFocusable = true
        popupWindow.elevation = 20.0F
        popupWindow.showAsDropDown(view)
        popupWindow.update()

        val cancel = layout.findViewById<ImageButton>(R.id.cancel)
        val mrRecyclerView = layout.findViewById<RecyclerView>(R.id.mr_recycler)
        cancel.setOnClickListener {
            popupWindow.dismiss()
        }
        mrRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Passing this fragment routes option taps to onViewClicked.
        mrRecyclerView.adapter = MrRvAdapter(menuList, this)
    }

    private fun showError(message: String) {
        // Indefinite, so it stays until Ok is tapped or another snackbar replaces it.
        Snackbar.make(
            binding.rootLayout,
            message,
            Snackbar.LENGTH_INDEFINITE
        )
            .setActionTextColor(ContextCompat.getColor(requireContext(), R.color.red_toast))
            .setAction("Ok") {}
            .show()
    }

    private fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
        binding.actionButton.isEnabled = false
    }

    private fun showToast(msg: String) {
        // Uses the application context, so the toast doesn't hold a reference to this fragment.
        val toast = Toast
            .makeText(
                requireContext().applicationContext,
                msg,
                Toast.LENGTH_LONG
            )
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    private fun submitComment() {
        // Nothing is sent when validation fails; validateInput shows the error itself.
        if (validateInput()) {
            // Edit mode sends an update carrying the id of the comment being edited; otherwise a
            // new comment is inserted.
            if (isEditing) {
                updateComment()
            } else {
                insertComment()
            }
        }
    }

    /**
     * Builds the same fields as insertComment, plus the edited comment's id last.
     */
    private fun updateComment() {
        val name = SessionManager(requireContext().applicationContext).user.name
        val email = SessionManager(requireContext().applicationContext).user.email
        val key = videoKey!!
        val comment = binding.searchField.text.toString().trim()
        val body = UpdatePostBody(
            key,
            name,
            email,
            comment,
            viewModel.video!!.authorEmail,
            viewModel.video!!.authorName,
            viewModel.video!!.title,
            viewModel.video!!.category,
            editCommentId!!
        )
        viewModel.updatePost(body)
    }

    private fun validateInput(): Boolean {
        val comment = binding.searchField.text.toString().trim()
        // An empty field or text that is only whitespace is rejected.
        if (comment.isEmpty()) {
            showError("Please enter a post")
            return false
        }

        // Any text that is not blank after trimming is accepted, with no length limit.
        return true
    }
}
