/*
 * Shows one live exam question's answer and explanation above a paged list of forum posts about
 * it, and lets the user write, edit or delete a post, with an optional camera picture.
 * onCreateView creates the binding and the PostAdapter. onViewCreated then wires clicks, binds the
 * exam, attaches the list with its load-state handling, registers the view model observers, and
 * finally sets the post query. Posts reach the adapter through postFlow and postPagingData.
 * Submit, update and delete results clear the form and set the query again. Shared state lives in
 * the view model: content, imageUri, selectedPost, isEditing and isEditMode.
 */
package com.example.tolu.v2.ui.forum

import adapters.PostAdapter
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.paging.PagingData
import app.base.CbtPostFragmentBase
import app.base.CbtPostFragmentArgs
import app.common.ExamDataMapper
import app.common.LoadMoreAdapter
import app.common.SessionManager
import app.common.encodeBitmapToBase64
import app.common.observeAction
import app.common.showDialog
import app.common.throwableMessage
import com.example.tolu.R
import com.example.tolu.v2.data.model.AnswerData
import com.example.tolu.v2.data.model.LiveExam
import com.example.tolu.v2.data.model.body.CreatePostBody
import com.example.tolu.v2.data.model.body.DeleteForumPostBody
import com.example.tolu.v2.data.model.response.Post
import com.example.tolu.v2.ui.forum.viewmodel.PostViewModel
import app.binding.DetailBinding2
import forum.CommentOptionsSheet
import app.ui.snackbar.loadImage
import app.imagezoom.ImageZoom
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.github.dhaval2404.imagepicker.ImagePicker
import java.io.FileNotFoundException

class CbtPostFragment: CbtPostFragmentBase() {
    /**
     * Assigned in onCreateView, so every helper here must run only after the view has been
     * created.
     */
    lateinit var binding: DetailBinding2
    /**
     * Built in onCreateView around the same view model this fragment uses.
     */
    lateinit var adapter: PostAdapter
    val args: CbtPostFragmentArgs by navArgs()
    private val viewModel: PostViewModel by viewModels()
    /**
     * Registered as a property initializer, so it runs during construction;
     * registerForActivityResult must be called before the fragment is created.
     */
    private val permissionLauncher = this.registerPermissionLauncher()

    /**
     * progressBar and panel both submit; the contentValidity observer makes them visible only
     * while the content is valid.
     */
    private fun setupClickListeners() {
        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.btnRetry.setOnClickListener {
            binding.errorLayout.visibility = View.GONE
            loadPostForm()
        }
        binding.btnAddPost.setOnClickListener {
            // The empty placeholder is made INVISIBLE rather than GONE, so it keeps its space
            // while the input and list appear.
            binding.emptyLayout.visibility = View.INVISIBLE
            binding.conversationLayout.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.VISIBLE
            focusInputWithKeyboard()
        }
        binding.btnRemoveImage.setOnClickListener {
            // Both text fields write to the same viewModel.content, so copying it back keeps any
            // caption typed while a picture was attached.
            binding.edtConversation.setText(viewModel.content.content)
            viewModel.imageUri = null
            setFormVisible(false)
        }
        binding.progressBar.setOnClickListener {
            submitPost()
        }
        binding.panel.setOnClickListener {
            submitPost()
        }
        binding.btnCamera.setOnClickListener {
            onCameraClicked()
        }
    }
    /**
     * Grants lead straight to the camera. If a rationale is due, a dialog runs first, and its
     * Proceed action checks the permission again before requesting it. Otherwise the request goes
     * out directly. A later grant arrives in onPermissionResult.
     */
    private fun onCameraClicked() {
        if (hasCameraPermission()) {
            launchCamera()
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)){
            showDialog(
                "Camera Permission",
                "Q and A App needs camera permission to capture image",
                requireContext(),
                "Proceed", "Cancel",
                { if(hasCameraPermission()) launchCamera() else requestPermission() },
                {}
            )
        } else {
            requestPermission()
        }
    }

    /**
     * The two branches build the same body and differ only in the base64 image. setLoading is
     * called only when an image has to be encoded.
     */
    private fun submitPost() {
        if (viewModel.imageUri == null) {
            viewModel.submitPost(
                CreatePostBody(
                    exam_id = args.examId,
                    question_id = args.liveExam.questionId,
                    email = SessionManager(requireContext()).getUser().email,
                    content = viewModel.content.content
                )
            )
        } else {
            setLoading(true)
            // The `!!` relies on imageUri still holding the non-null value checked above.
            val imageUrl = viewModel.imageUri!!.encodeBitmapToBase64(requireActivity())
            viewModel.submitPost(
                CreatePostBody(
                    exam_id = args.examId,
                    question_id = args.liveExam.questionId,
                    email = SessionManager(requireContext()).getUser().email,
                    content = viewModel.content.content,
                    image = imageUrl
                )
            )
        }
    }

    /**
     * Both watchers overwrite the same content field, so whichever field changed last decides what
     * is submitted. Each change re-runs validateContent, which drives contentValidity.
     */
    private fun setupTextWatchers() {
        binding.edtConversation.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.content.apply {
                    this.content = s.toString()
                }
                viewModel.validateContent()
            }
        })
        binding.edtCaption.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.content.apply {
                    this.content = s.toString()
                }
                viewModel.validateContent()
            }
        })
    }

    /**
     * The text watchers are installed here, and addTextChangedListener adds another listener on
     * each call, so this must run only once per view.
     */
    private fun bindLiveExam(liveExam: LiveExam) {
        setupTextWatchers()
        liveExam.apply {
            bindExplanation(
                this.explanation,
                this.explanationImage,
                binding.explanationLayout,
                binding.txtExplanation,
                binding.imgExplanation
            )
            bindAnswerData(ExamDataMapper.toAnswerData(this))
            showImageHint()
        }
    }

    /**
     * Attaches zoom behaviour to the explanation image through an ImageZoom builder.
     */
    private fun showImageHint() {
        ImageZoom.Builder(requireActivity())
            .setTarget(binding.imgExplanation)
            .build()
    }

    /**
     * Assigned in the init block below, at construction time, for the same registration-timing
     * reason as permissionLauncher.
     */
    private val captureLauncher : ActivityResultLauncher<Intent>

    init {
        captureLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            handlePickedImage(it)
        }
    }

    /**
     * The progress indicator shown by launchCamera is hidden on every outcome: success, missing
     * URI, FileNotFoundException from openInputStream, or a non-OK result code.
     */
    private fun handlePickedImage(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            try {
                intent?.data?.let { data ->
                    viewModel.imageUri = data
                    val bitmap = requireActivity().contentResolver.openInputStream(data)?.use { BitmapFactory.decodeStream(it) }
                    binding.imgPost.setImageBitmap(bitmap)
                    // Switches from the plain text input to the image layout, where the caption
                    // field takes over the text.
                    setFormVisible(true)
                    // Copies the text typed before picking into the caption, so it carries over to
                    // the image post.
                    binding.edtCaption.setText(viewModel.content.content)
                    showProgress(false)
                } ?: run {
                    showToast("Could not get picture")
                    showProgress(false)
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                showToast("Could not get picture")
                showProgress(false)
            }
        } else {
            showToast("Could not get picture")
            showProgress(false)
        }
    }

    /**
     * selectedPost is read when Delete is confirmed, not when the dialog opens. If it is null at
     * that point, nothing is sent.
     */
    private fun confirmDeletePost() {
        showDialog(
            "Delete Post",
            "Are you sure you want to delete this post",
            requireContext(),
            "Delete", "Cancel",
            {
                val post = viewModel.selectedPost
                if (post != null) {
                    viewModel.deleteForumPost(
                        DeleteForumPostBody(post.id, "", false)
                    )
                }
            },
            {},
            true
        )
    }

    /**
     * Everything here is scoped to viewLifecycleOwner, so the observers stop when the view is
     * destroyed rather than when the fragment is.
     */
    private fun observeViewModel() {
        bindViewModel(viewModel)
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops a pending submission when a newer PagingData arrives.
            viewModel.postFlow.collectLatest {
                adapter.submitData(it)
            }
        }

        // The submit and update handlers differ only in their message. Each hides the image form,
        // clears the inputs, leaves editing mode and sets the query again so the list refreshes.
        viewModel.submitState.observeAction(viewLifecycleOwner){
            setFormVisible(false)
            clearInputs()
            showSuccessSnackbar("Your post was successfully submitted", binding.parentLayout)
            viewModel.isEditing = false
            loadPostForm()
        }

        viewModel.updateState.observeAction(viewLifecycleOwner){
            setFormVisible(false)
            clearInputs()
            showSuccessSnackbar("Your post was successfully edited", binding.parentLayout)
            viewModel.isEditing = false
            loadPostForm()
        }

        viewModel.postPagingData.observeAction(viewLifecycleOwner){
            submitPagingData(it)
        }

        // Valid content shows the send controls (progressBar, panel) and hides panel3/panel4.
        // Invalid content does the reverse.
        viewModel.contentValidity.observeAction(viewLifecycleOwner){
            if(it){
                binding.progressBar.visibility = View.VISIBLE
                binding.panel.visibility = View.VISIBLE
                binding.panel3.visibility = View.INVISIBLE
                binding.panel4.visibility = View.INVISIBLE
            }else{
                binding.progressBar.visibility = View.INVISIBLE
                binding.panel.visibility = View.INVISIBLE
                binding.panel3.visibility = View.VISIBLE
                binding.panel4.visibility = View.VISIBLE
            }
        }

        // After a delete only the list is reloaded; the inputs are left as they are.
        viewModel.deleteState.observeAction(viewLifecycleOwner){
            showSuccessSnackbar("Post Deleted Successfully", binding.parentLayout)
            loadPostForm()
        }

        // The signal lives on CommentOptionsSheet's companion. EDIT and DELETE both act on
        // viewModel.selectedPost, which was set when the sheet was opened.
        CommentOptionsSheet.postActionSignal.observeAction(viewLifecycleOwner){
            when(it){
                CommentOptionsSheet.Companion.Action.EDIT -> prefillPost()
                CommentOptionsSheet.Companion.Action.DELETE -> confirmDeletePost()
                else -> {}
            }
        }
    }

    /**
     * true shows the image preview with caption and hides the text input. false restores the
     * text-only input.
     */
    fun setFormVisible(toShow: Boolean){
        if(toShow){
            binding.imageLayout.visibility = View.VISIBLE
            binding.textInputLayout.visibility = View.GONE
        }else{
            binding.imageLayout.visibility = View.GONE
            binding.textInputLayout.visibility = View.VISIBLE
        }
    }

    private fun showKeyboard(){
        // SHOW_IMPLICIT asks for the keyboard without forcing it, so the system may decline.
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.edtConversation, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Only the first mapped entry is bound, so the list must not be empty; answerData[0] on an
     * empty list throws IndexOutOfBoundsException.
     */
    private fun bindAnswerData(answerData: List<AnswerData>){
        val chars = answerData.map { it.answerChar }
        bindAnswer(answerData[0])
    }

    private fun showProgress(toShow: Boolean){
        if(toShow){
            binding.loadingProgress.visibility = View.VISIBLE
        }else{
            binding.loadingProgress.visibility = View.GONE
        }
    }

    private fun loadCorrectImage(imgCorrect: ImageView, image: String?){
        // A null or empty image string hides the view instead of loading anything.
        if(image != null && image.isNotEmpty()){
            imgCorrect.visibility = View.VISIBLE
            imgCorrect.loadImage(image, requireContext(), R.raw.loading_post)
        }else{
            imgCorrect.visibility = View.GONE
        }
    }

    private fun setCorrectAnswerText(charCorrect: TextView, txtCorrect: TextView, data: AnswerData){
        // For example, answerChar "B" is shown as "B.".
        charCorrect.text = data.answerChar + "."
        txtCorrect.text = data.answerText
    }

    private fun bindAnswer(answerData: AnswerData) {
        val charCorrect = binding.charCorrect
        val txtCorrect = binding.txtCorrect
        setCorrectAnswerText(charCorrect, txtCorrect, answerData)
        val imgCorrect = binding.imgCorrect
        loadCorrectImage(imgCorrect, answerData.image)
    }

    private fun bindExplanation(
        explanation: String,
        explanationImage: String?,
        explanationLayout: LinearLayout,
        txtExplanation: TextView,
        imgExplanation: ImageView,
    ){
        // Hides the whole explanation block only when both the text and the image are missing.
        // Otherwise each part is shown or hidden on its own below.
        if (explanation.isEmpty() && (explanationImage == null || explanationImage.isEmpty())){
            explanationLayout.visibility = View.GONE
            return
        }
        if (explanation.isEmpty()){
            txtExplanation.visibility = View.GONE
        } else {
            txtExplanation.visibility = View.VISIBLE
            txtExplanation.text = explanation
        }
        if (explanationImage != null && explanationImage.isNotEmpty()) {
            imgExplanation.visibility = View.VISIBLE
            imgExplanation.loadImage(explanationImage, requireContext(), R.raw.loading_image)
        }else{
            imgExplanation.visibility = View.GONE
        }
    }

    /**
     * Feeds the same adapter as postFlow but runs in the fragment's lifecycleScope. submitData is
     * a suspending call, which is why it is launched in a coroutine.
     */
    private fun submitPagingData(c: PagingData<Post>) {
        lifecycleScope.launch {
            println("data => updateData")
            adapter.submitData(c)
            adapter.notifyDataSetChanged()
        }
    }

    private fun requestPermission(){
        permissionLauncher.launch(Manifest.permission.CAMERA)
    }

    private fun hasCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Called from the property initializer at construction. A granted result goes to
     * onPermissionResult, and a denial does nothing.
     */
    private fun registerPermissionLauncher(): ActivityResultLauncher<String> {
        return registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            onPermissionResult(granted)
        }
    }

    private fun onPermissionResult(granted: Boolean) {
        if (granted) {
            launchCamera()
        }
    }

    /**
     * Crops and compresses the picture through ImagePicker. The intent goes out through
     * captureLauncher, so the result comes back in handlePickedImage. Progress is shown here and
     * hidden there.
     */
    private fun launchCamera() {
        ImagePicker.with(this)
            .crop()
            .compress(512)
            .createIntent { intent ->
                showProgress(true)
                captureLauncher.launch(intent)
            }
    }

    /**
     * Each emission is checked three ways. When prepend reaches the end, the first load is treated
     * as done and isEditMode becomes true, so later loadPostForm calls skip the spinner. When
     * append reaches the end, either the empty layout or the list is shown. A refresh error shows
     * the error layout with its message.
     */
    private fun observeLoadState() {
        lifecycleScope.launch {
            adapter.loadStateFlow.collectLatest { state ->
                if(state.prepend is LoadState.NotLoading && state.prepend.endOfPaginationReached){
                    showProgress(false)
                    viewModel.isEditing = false
                    viewModel.isEditMode = true
                }
                if (state.append is LoadState.NotLoading && state.append.endOfPaginationReached) {
                    // itemCount below 1, meaning zero posts, swaps the list and input for the
                    // empty placeholder; btnAddPost reverses this.
                    if (adapter.itemCount < 1) {
                        binding.emptyLayout.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                        binding.conversationLayout.visibility = View.GONE
                    } else {
                        binding.emptyLayout.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.conversationLayout.visibility = View.VISIBLE
                    }
                }
                // btnRetry hides this error layout and calls loadPostForm to try again.
                if (state.refresh is LoadState.Error) {
                    showProgress(false)
                    binding.txtError.text = (state.refresh as LoadState.Error).error.throwableMessage()
                    binding.errorLayout.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                    binding.conversationLayout.visibility = View.GONE
                }
            }
        }
    }

    private fun observeLiveData(){
        // Navigates to the full-screen image only when the clicked post has one.
        adapter.imageClicks().observeAction(viewLifecycleOwner) { post ->
            post.image?.let { image ->
                findNavController().navigate(CbtPostFragmentDirections.actionCbtPostToFullScreenImage(image))
            }
        }
        adapter.commentClicks().observeAction(viewLifecycleOwner) {
            openPostDetail(it, false)
        }
        // The post is stored before the sheet opens because the EDIT and DELETE actions read it
        // back through selectedPost.
        adapter.optionsClicks().observeAction(viewLifecycleOwner){
            viewModel.selectedPost = it
            CommentOptionsSheet().show(childFragmentManager, "")
        }
        // A reply opens the same detail screen as a comment, but with show_keypad set to true.
        adapter.replyClicks().observeAction(viewLifecycleOwner) {
            openPostDetail(it, true)
        }
    }

    /**
     * The extras "post" and "show_keypad" are the keys the receiving activity has to read.
     */
    private fun openPostDetail(post: Post, showKeyPad: Boolean) {
        val intent = Intent(requireContext(), ForumCommentActivity::class.java)
        intent.putExtra("post", post)
        intent.putExtra("show_keypad", showKeyPad)
        startActivity(intent)
    }

    private fun setupRecyclerView(){
        // Attach the paged adapter with a retrying load-state adapter
        binding.recyclerView.adapter = adapter.withLoadStateFooter(LoadMoreAdapter(adapter::retry))

        // Observe loading state
        observeLoadState()
        // The click streams are observed once the adapter is attached to the list.
        observeLiveData()
    }

    /**
     * Does nothing unless a post is selected and its content is non-null. Setting the text also
     * fires the watcher, so viewModel.content takes the post's text before validation runs.
     */
    private fun prefillPost(){
        val post = viewModel.selectedPost
        post?.content?.let {
            binding.edtConversation.setText(it)
            focusInputWithKeyboard()
            viewModel.validateContent()
            viewModel.isEditing = true
        }
    }

    private fun focusInputWithKeyboard() {
        binding.edtConversation.requestFocus()
        // The keyboard request is deferred by 500 ms, until after focus has been requested on the
        // field.
        binding.edtConversation.postDelayed({ showKeyboard() }, 500)
    }

    /**
     * The spinner is shown only before the first completed load; once isEditMode is true, reloads
     * happen without it. The query is keyed by the user's email, the exam id and the question id.
     */
    private fun loadPostForm(){
        if(!viewModel.isEditMode){
            showProgress(true)
        }
        viewModel.setPostQuery(
            SessionManager(requireContext()).getUser().email,
            args.examId,
            args.liveExam.questionId
        )
    }

    /**
     * Resets the view model fields first, then empties both fields, whose watchers also write "".
     * Validating last hides the send controls.
     */
    private fun clearInputs() {
        viewModel.content.apply {
            this.content = ""
        }
        viewModel.imageUri = null
        binding.edtCaption.setText("")
        binding.edtConversation.setText("")
        viewModel.validateContent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding and adapter must exist before onViewCreated, because every setup step there
        // uses them.
        binding = DetailBinding2.inflate(inflater, container, false)
        adapter = PostAdapter(viewModel)
        return binding.root
    }

    /**
     * Listeners and observers are registered before loadPostForm sets the query, so the first
     * results and load states are not missed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupClickListeners()
        bindLiveExam(args.liveExam)
        setupRecyclerView()
        observeViewModel()
        loadPostForm()
    }
}
