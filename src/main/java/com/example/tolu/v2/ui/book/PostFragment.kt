/*
 * Shows the discussion thread for one book passed in the fragment arguments. It lets a signed-in
 * user add, edit or delete posts, and it opens a tapped post's comment screen. A thread key is
 * built once in onViewCreated from the book's cat and id1, and it goes with every fetch, insert,
 * update and delete request sent through NetworkViewModel. Each request's LiveData result is
 * observed: Loading shows a blocking progress dialog, and Failure or Error shows an indefinite
 * Snackbar. On a true status, the fetch result fills the list and the three write results refetch
 * it. Menu taps store the chosen post's id and text in fields that the option and delete handlers
 * read later, so a menu must be opened before those handlers run.
 */
package com.example.tolu.v2.ui.book

import com.example.tolu.v2.data.model.response.GeneralResponse
import androidx.lifecycle.LiveData
import app.adapter.MrRvAdapter
import app.adapter.PostRvAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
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
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.tolu.R
import com.example.tolu.v2.data.model.Book
import com.example.tolu.v2.data.model.body.DeletePostBody
import com.example.tolu.v2.data.model.body.InsertPostBody
import com.example.tolu.v2.data.model.body.PostsBody
import com.example.tolu.v2.data.model.body.UpdatePostBody
import com.example.tolu.v2.data.model.response.PostsResponse
import com.example.tolu.v2.data.viewmodel.NetworkViewModel
import com.example.tolu.v2.ui.onboarding.LoginActivity
import com.google.android.material.snackbar.Snackbar
import app.common.Result2
import app.common.SessionManager
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FragmentPostBinding
import app.library.BookDetailViewModel
import app.library.BookPostViewModel

/**
 * Gets post and menu taps from PostRvAdapter and option taps from MrRvAdapter through their
 * listener interfaces; the click handlers and result observers share state only through the fields
 * below.
 */
@AndroidEntryPoint
class PostFragment : PostFragmentHiltBase(), PostRvAdapter.PostClickListener, MrRvAdapter.ClickListener {

    lateinit var binding: FragmentPostBinding
    /**
     * Options from the most recent menu tap. onViewClicked indexes it by the tapped row's
     * position, so it stays null until onMenuClicked has run.
     */
    private var menuOptions: ArrayList<String>? = null
    /**
     * Built in onViewCreated before any observer is attached, so showLoading and hideProgress
     * never see it uninitialized.
     */
    lateinit var progressDialog: AlertDialog
    /**
     * Assigned only in showPopupMenu; onViewClicked dismisses it, which relies on option rows
     * existing only inside that popup.
     */
    lateinit var popupWindow: PopupWindow
    /**
     * Text of the post whose menu was opened last; choosing Edit copies it into the input field.
     */
    private var originalComment: String? = null
    private var book: Book? = null
    /**
     * Set on each menu tap. Delete uses it directly, while Edit copies it to editPostId, so a
     * later menu tap does not change which post an update targets.
     */
    lateinit var postId: String
    private var editPostId: String? = null
    /**
     * Book cat followed by id1 with no separator; for example, cat "fic" and id1 "12" give
     * "fic12".
     */
    private var threadKey: String? = null
    /**
     * True from choosing Edit until an update or delete succeeds; onSubmitOrUpdate reads it to
     * pick update over insert.
     */
    private var editing: Boolean = false
    /**
     * List from the last successful fetch. It is the same list handed to the adapter, so adapter
     * positions index it directly.
     */
    private var posts: List<PostsResponse.Data>? = null

    /**
     * The two activity-scoped view models are shared with other fragments of the activity;
     * selectionViewModel carries the tapped post to the comment screen, while networkViewModel
     * belongs to this fragment only.
     */
    private val stateViewModel: BookDetailViewModel by activityViewModels()
    private val selectionViewModel: BookPostViewModel by activityViewModels()
    private val networkViewModel: NetworkViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores only when recreated from saved state, pairing with the saveState calls in
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            stateViewModel.restoreState()
            selectionViewModel.restoreState()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_post, container, false)
        // Exposes this fragment to the layout's binding expressions.
        binding.setFragment(this)
        return binding.root
    }

    /**
     * The header is rebuilt each time onResume runs, so it follows the current sign-in state, for
     * example after returning from LoginActivity.
     */
    override fun onResume() {
        super.onResume()
        setupHeader()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        stateViewModel.saveState()
        selectionViewModel.saveState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        editing = false
        // The book argument is required: the cast fails if it is missing, and later code
        // dereferences book with !!.
        book = arguments?.getSerializable("book") as Book
        threadKey = book!!.cat + book!!.id1
        // Only builds the dialog; it is shown when a request reports Loading.
        showProgressDialog()
        setupRecyclerView()
        binding.closeButton.setOnClickListener { onBackClicked(it) }
        binding.titleText.setOnClickListener { onLoginClicked(it) }
        binding.actionButton.setOnClickListener { onSubmitClicked(it) }
        // Observers use viewLifecycleOwner, so they are removed with the view and re-added on each
        // onViewCreated.
        observePostsResult()
        observeSubmitResult()
        observeUpdateResult()
        observeDeleteResult()
        fetchPosts()
    }

    private fun onBackClicked(view: View) {
        // Closing finishes the hosting activity rather than popping the navigation stack.
        requireActivity().finish()
    }

    private fun onLoginClicked(view: View) {
        openLogin()
    }

    private fun onSubmitClicked(view: View) {
        onSubmitOrUpdate()
    }

    private fun setupHeader() {
        // Signed-out users get the header container, whose title tap opens login, in place of the
        // input field, and the submit button is disabled.
        binding.hintText.text = "Discussion on ${book!!.title}"
        if (!SessionManager(requireContext().applicationContext).isSignedIn()) {
            binding.inputField.visibility = View.GONE
            binding.headerContainer.visibility = View.VISIBLE
            binding.actionButton.isEnabled = false
        } else {
            val userName = SessionManager(requireContext()).getUser().name
            binding.subtitleText.text = "${userName}?"
            binding.inputField.visibility = View.VISIBLE
            binding.headerContainer.visibility = View.GONE
            binding.actionButton.isEnabled = true
        }
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(context,
            RecyclerView.VERTICAL,
            false)
        binding.recyclerView.layoutManager = layoutManager
    }

    private fun fetchPosts() {
        // The response arrives through networkViewModel.posts and is handled in
        // observePostsResult.
        networkViewModel.getPosts(PostsBody(threadKey!!))
    }

    private fun setPostAdapter(resp: List<PostsResponse.Data>) {
        // A fresh adapter is made for each fetched list instead of updating the old one.
        val adapter = PostRvAdapter(resp, this)
        binding.recyclerView.adapter = adapter
    }

    private fun clearInput() {
        binding.inputField.setText("")
    }

    private fun openLogin() {
        startActivity(Intent(requireContext(), LoginActivity::class.java))
    }

    override fun postClicked(view: View) {
        // The adapter position of the tapped row indexes posts. For example, with threadKey
        // "fic12", tapping a post whose id is "7" gives postType "fic12_7".
        val index = binding.recyclerView.getChildAdapterPosition(view)
        val posts = posts!![index]
        val postType = "${threadKey}_${posts.id}"
        selectionViewModel.book = book
        selectionViewModel.post = posts
        selectionViewModel.postType = postType
        // The selection is stored in the activity-scoped view model before navigating, so
        // comment_fragment can read it.
        findNavController().navigate(R.id.comment_fragment)
    }

    override fun onMenuClicked(menuL: ArrayList<String>, position: Int, view: View) {
        menuOptions = menuL
        // The comment and id are asserted non-null; a post lacking either throws here.
        originalComment = posts!![position].comment!!
        postId = posts!![position].id!!
        showPopupMenu(menuOptions!!, view)
    }

    override fun onViewClicked(view: View) {
        // The option is matched by its text against the delete and edit strings; any other option
        // only closes the popup.
        popupWindow.dismiss()
        val index = binding.recyclerView.getChildAdapterPosition(view)
        val option = menuOptions!![index]
        if (option == getString(R.string.delete_text)) {
            showDeleteDialog()
        } else if (option == getString(R.string.edit_text)) {
            // Edit only loads the text and sets the flag; the request is sent later, when the
            // submit button is pressed.
            editing = true
            editPostId = postId
            binding.inputField.setText(originalComment)
            binding.inputField.requestFocus()
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Asks for the soft keyboard after focus has moved to the field.
            imm.showSoftInput(binding.inputField, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun showPosts() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.footerContainer.visibility = View.GONE
    }

    private fun showDeleteDialog() {
        val builder = AlertDialog.Builder(requireContext())
        val view = layoutInflater.inflate(R.layout.delete_book_post_popup, null)
        builder.setView(view)
        val title = view.findViewById<TextView>(R.id.titleText)
        val shortTitle = view.findViewById<Button>(R.id.cancelButton)
        val description = view.findViewById<Button>(R.id.okButton)
        builder.setCancelable(true)
        val dialog = builder.create()
        dialog.show()
        title.text = getString(R.string.delete_confirm)

        // Cancel only closes the dialog; no request is sent.
        shortTitle.setOnClickListener {
            dialog.dismiss()
        }

        description.setOnClickListener {
            dialog.dismiss()
            // Deletes the post from the last menu tap; observeDeleteResult handles the response.
            networkViewModel.deletePost(DeletePostBody(threadKey!!, postId))
        }
    }

    private fun showPopupMenu(menuList: ArrayList<String>, view: View) {
        val popupView = layoutInflater.inflate(R.layout.book_question_option_layout, null)
        popupWindow = PopupWindow(popupView,
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT)
        popupWindow.isOutsideTouchable = false
        popupWindow.isFocusable = true
        popupWindow.elevation = 20f
        // The popup drops down below the tapped menu view; each option row in it reports back
        // through onViewClicked, because this fragment is the MrRvAdapter listener.
        popupWindow.showAsDropDown(view)
        popupWindow.update()
        val close = popupView.findViewById<ImageButton>(R.id.cancelButton)
        val recyclerView = popupView.findViewById<RecyclerView>(R.id.recyclerView)
        close.setOnClickListener { popupWindow.dismiss() }
        val adapter = MrRvAdapter(menuList,this)
        val layoutManager = LinearLayoutManager(context,
            RecyclerView.VERTICAL,
            false)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
    }

    private fun showError(s: String) {
        // LENGTH_INDEFINITE keeps the message until the Ok action, which does nothing else,
        // dismisses it or another Snackbar replaces it.
        Snackbar.make(binding.contentLayout, s, Snackbar.LENGTH_INDEFINITE).apply {
            this.setActionTextColor(ContextCompat.getColor(requireContext(),
                R.color.md_red_400))
            this.setAction("Ok") {
            }
            this.show()
        }
    }

    private fun showProgressDialog() {
        val builder = AlertDialog.Builder(requireContext(), R.style.NoDimDialog)
        builder.setView(layoutInflater.inflate(R.layout.progress_bar, null))
        // Not cancelable, so the back key cannot dismiss it; only hideProgress closes it.
        builder.setCancelable(false)
        progressDialog = builder.create()
    }

    private fun showLoading() {
        progressDialog.show()
    }

    private fun hideProgress() {
        progressDialog.dismiss()
    }

    private fun showToast(s: String) {
        val toast = Toast.makeText(requireContext().applicationContext,
            s,
            Toast.LENGTH_LONG)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    private fun onSubmitOrUpdate() {
        // An empty or blank field is rejected here. The text is trimmed when the request body is
        // built.
        if (validateInput()) {
            // The editing flag chooses between update and insert for the same input field.
            if (editing) {
                updatePost()
            } else {
                submitPost()
            }
        }
    }

    private fun updatePost() {
        // Name and email come from the signed-in user; the book's author, title and location go
        // with every write request.
        val name = SessionManager(requireContext().applicationContext).getUser().name
        val email = SessionManager(requireContext().applicationContext).getUser().email
        // editPostId is asserted non-null and is set only by choosing Edit, so this path depends
        // on editing being true.
        networkViewModel.updatePost(UpdatePostBody(threadKey!!,
            name,
            email,
            binding.inputField.text.toString().trim(),
            book!!.authorEmail,
            book!!.authorName,
            book!!.title,
            book!!.location,
            editPostId!!))
    }

    private fun submitPost() {
        val name = SessionManager(requireContext().applicationContext).getUser().name
        val email = SessionManager(requireContext().applicationContext).getUser().email
        // Same fields as the update body, minus a post id, so the server assigns the new post.
        networkViewModel.insertPost(InsertPostBody(threadKey!!,
            name,
            email,
            binding.inputField.text.toString().trim(),
            book!!.authorEmail,
            book!!.authorName,
            book!!.title,
            book!!.location))
    }

    private fun validateInput(): Boolean {
        // The length is checked on the trimmed text.
        if (binding.inputField.text.toString().trim().length == 0) {
            showError("Please enter a post")
            return false
        }
        return true
    }

    private fun observePostsResult() {
        (networkViewModel.posts as LiveData<Result2<PostsResponse>>).observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result2.Success -> {
                    hideProgress()
                    // A null status throws. A false status shows the empty-thread footer instead
                    // of the list, and a true status with null data throws at data!!.
                    if (result.data?.status!!) {
                        val data = result.data!!.data
                        posts = data
                        setPostAdapter(data!!)
                    } else {
                        binding.recyclerView.visibility = View.GONE
                        binding.footerContainer.visibility = View.VISIBLE
                    }
                }
                is Result2.Failure -> {
                    // A Failure may carry a response whose message is logged; the user sees only
                    // the generic error.
                    result.data?.message?.let { Log.e("Network Error", it) }
                    hideProgress()
                    showError(getString(R.string.general_error))
                }
                is Result2.Error -> {
                    hideProgress()
                    showError(getString(R.string.network_error))
                }
                is Result2.Loading -> showLoading()
            }
        }
    }

    private fun observeSubmitResult() {
        (networkViewModel.insertPostResult as LiveData<Result2<GeneralResponse>>).observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result2.Success -> {
                    hideProgress()
                    // On success the field is cleared, and the list is shown again, hiding a
                    // footer that an empty thread may have left visible. It is then refetched so
                    // the new post appears.
                    if (result.data?.status!!) {
                        showToast("Post Submitted Successfully")
                        clearInput()
                        showPosts()
                        fetchPosts()
                    } else {
                        showError(getString(R.string.general_error))
                    }
                }
                is Result2.Failure -> {
                    result.data?.message?.let { Log.e("Network Error", it) }
                    hideProgress()
                    showError(getString(R.string.general_error))
                }
                is Result2.Error -> {
                    hideProgress()
                    showError(getString(R.string.network_error))
                }
                is Result2.Loading -> showLoading()
            }
        }
    }

    private fun observeUpdateResult() {
        (networkViewModel.updatePostResult as LiveData<Result2<GeneralResponse>>).observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result2.Success -> {
                    hideProgress()
                    if (result.data?.status!!) {
                        showToast("Post Updated Successfully")
                        // Resetting the flag makes the next submit an insert again.
                        editing = false
                        clearInput()
                        showPosts()
                        fetchPosts()
                    } else {
                        showError(getString(R.string.general_error))
                    }
                }
                is Result2.Failure -> {
                    result.data?.message?.let { Log.e("Network Error", it) }
                    hideProgress()
                    showError(getString(R.string.general_error))
                }
                is Result2.Error -> {
                    hideProgress()
                    showError(getString(R.string.network_error))
                }
                is Result2.Loading -> showLoading()
            }
        }
    }

    private fun observeDeleteResult() {
        (networkViewModel.deletePostResult as LiveData<Result2<GeneralResponse>>).observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result2.Success -> {
                    hideProgress()
                    if (result.data?.status!!) {
                        showToast("Post Deleted Successfully")
                        // Deleting also ends any edit in progress, since the post being edited may
                        // be the one removed, and the cleared form returns to insert mode.
                        editing = false
                        clearInput()
                        showPosts()
                        fetchPosts()
                    } else {
                        showError(getString(R.string.general_error))
                    }
                }
                is Result2.Failure -> {
                    result.data?.message?.let { Log.e("Network Error", it) }
                    hideProgress()
                    showError(getString(R.string.general_error))
                }
                is Result2.Error -> {
                    hideProgress()
                    showError(getString(R.string.network_error))
                }
                is Result2.Loading -> showLoading()
            }
        }
    }
}
