/*
 * Collects the first upload step (media type, category, title, description and price), then asks
 * the server whether this media already exists before moving to the next step. Click handlers open
 * pickers, and each choice comes back through a LiveData observer that writes it both into the
 * activity-scoped VideoUploadViewModel and onto the bound views. Submitting validates the bound
 * views, stores the typed text, raises awaitingCheck and calls checkVideo, whose result arrives on
 * eventLiveData and decides where to navigate. The awaitingCheck flag and the upload view model's
 * saveToState/restoreFromState carry state across recreation, and progressDialog must be built in
 * onViewCreated before any result is handled.
 */
package com.example.tolu.v2.ui.nav

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.DetailFormBinding
import com.example.tolu.R
import app.common.Resource
import app.common.ResourceStatus
import app.common.SessionManager
import app.dialog.DialogViewModel
import app.dialog.SearchListDialogFragment
import app.model.VideoUploadViewModel
import com.example.tolu.v2.data.model.DialogResult
import com.example.tolu.v2.data.model.VCat
import com.example.tolu.v2.data.model.body.CheckVideoBody
import com.example.tolu.v2.data.model.response.GeneralResponse
import com.google.android.material.snackbar.Snackbar

class VideoUploadStep1Fragment : VideoUploadStep1BaseFragment() {
    lateinit var binding: DetailFormBinding
    lateinit var listDialogFragment: SearchListDialogFragment
    /**
     * Activity-scoped, so the collected fields are shared with the activity's other fragments and
     * outlive this fragment's view.
     */
    private val uploadViewModel by activityViewModels<VideoUploadViewModel>()
    /**
     * Fragment-scoped; its LiveData carries picker selections and the duplicate-check result back
     * to this fragment's observers.
     */
    private val videoStepViewModel by viewModels<VideoStepViewModel>()
    /**
     * Given a title and item list before each list dialog is shown; its dialog result is observed
     * in observeDialogResult.
     */
    private val dialogViewModel by activityViewModels<DialogViewModel>()
    lateinit var progressDialog: AlertDialog
    /**
     * True only between submitVideo calling checkVideo and the matching SUCCESS; a SUCCESS
     * replayed to a new observer while this is false is not acted on, so it cannot trigger
     * navigation a second time.
     */
    private var awaitingCheck = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores only when the fragment is being recreated; on a first creation the view model
        // keeps whatever it already holds.
        if (savedInstanceState != null){
            uploadViewModel.restoreFromState()
            awaitingCheck = savedInstanceState.getBoolean("awaitingCheck")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_video_upload_step1, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The upload view model persists its own fields; restoreFromState in onCreate reads them
        // back.
        uploadViewModel.saveToState()
        outState.putBoolean("awaitingCheck", awaitingCheck)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Relies on onViewCreated having built progressDialog.
        progressDialog.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only builds the dialog without showing it; it comes before the observers, which may
        // immediately deliver a LOADING value that calls show().
        showProgressDialog()
        // playlist must be non-null here; when it is true the flow has four steps.
        if (uploadViewModel.playlist!!){ binding.footnoteView.text = "Step 1 of 4"}
        // categoryList is what the category picker shows, and catList is read at the same index in
        // applyCategory, so both arrays must have the same length and order.
        uploadViewModel.categoryList = ArrayList(resources.getStringArray(R.array.vid_category).toList())
        uploadViewModel.catList = ArrayList(resources.getStringArray(R.array.vid_cat).toList())
        observeMediaType()
        observeDialogResult()
        observeCategory()
        observeUploadResult()
        // title must be non-null here because of the !!.
        populateFields()
        binding.detailsLayout.setOnClickListener { onMediaTypeClicked(it) }
        binding.headerLayout.setOnClickListener { onCategoryClicked(it) }
        binding.footerLayout.setOnClickListener { onPriceClicked(it) }
        binding.submitButton.setOnClickListener { onSubmitClicked(it) }
        binding.closeButton.setOnClickListener { onBackClicked(it) }
    }

    private fun showCategoryDialog(){
        dialogViewModel.setTitle(getString(R.string.select_category))
        dialogViewModel.setItemList(uploadViewModel.categoryList)
        listDialogFragment = SearchListDialogFragment()
        // The tag matches the title that handleDialogResult compares against.
        listDialogFragment.show(parentFragmentManager, getString(R.string.select_category))
    }

    private fun hideProgress(){
        progressDialog.dismiss()
    }

    private fun showMediaTypeDialog(){
        val title = getString(R.string.media_type)
        val option1 = getString(R.string.video)
        val option2 = getString(R.string.aud)
        showOptionDialog(title, option1, option2)
    }

    private fun observeUploadResult(){
        videoStepViewModel.eventLiveData
            .observe(viewLifecycleOwner){ handleUploadResult(it) }
    }

    private fun handleUploadResult(resource: Resource<*>){
        when (resource.status) {
            ResourceStatus.SUCCESS -> {
                hideProgress()
                // A SUCCESS with no check pending only hides the progress dialog.
                if (!awaitingCheck) return
                awaitingCheck = false
                // Expects the data to be a GeneralResponse whose status is non-null.
                val resp = resource.data!! as GeneralResponse
                val status = resp.status!!
                if (status){
                    Log.d(
                        "UploadData",
                        "Title: ${uploadViewModel.title}, Category: ${uploadViewModel.category}, Price: ${uploadViewModel.price}, Video: ${uploadViewModel.video}, cat: ${uploadViewModel.subCategory}, description: ${uploadViewModel.description}"
                    )
                    // The playlist flow goes to step 3; otherwise it goes to the single-upload
                    // screen.
                    if (uploadViewModel.playlist!!){
                        findNavController().navigate(R.id.action_videoDetailFragment_to_videoUploadStep3Fragment)
                    } else {
                        findNavController().navigate(R.id.action_videoDetailFragment_to_videoUploadFragment)
                    }
                } else {
                    // A false status is treated as the server reporting this media as a duplicate.
                    showError("You have already uploaded this media")
                }

            }
            ResourceStatus.FAILURE -> {
                hideProgress()
                // A failure's GeneralResponse message is shown when present.
                val error = resource.data as GeneralResponse?
                showError(error?.message ?: getString(R.string.general_error))
            }
            ResourceStatus.ERROR -> {
                hideProgress()
                showError(getString(R.string.network_error_message))
            }
            ResourceStatus.LOADING -> showProgress()
            else -> {}
        }
    }

    private fun observeDialogResult(){
        dialogViewModel.getDialogResult().observe(viewLifecycleOwner) { handleDialogResult(it) }
    }

    private fun handleDialogResult(result: DialogResult){
        val item = result.item
        val type = result.title
        val index = result.index
        // Assumes this instance has already shown a list dialog, since listDialogFragment is
        // lateinit.
        listDialogFragment.dismiss()
        // Picks the action by matching the result title against the two dialog titles; any other
        // title only dismisses the dialog.
        when (type) {
            // The category is posted to videoStepViewModel and reaches applyCategory through the
            // categories observer, while the price is applied directly below.
            getString(R.string.select_category) -> videoStepViewModel.postCategory(VCat(item, index))
            getString(R.string.select_price) -> {
                binding.dateView.text = item
                uploadViewModel.price = item
            }
        }
    }

    private fun observeCategory(){
        videoStepViewModel.categories
            .observe(viewLifecycleOwner){ applyCategory(it) }
    }

    private fun applyCategory(cat: VCat){
        uploadViewModel.category = cat.category
        binding.titleView.text = cat.category
        // The picker index selects the matching sub-category; for example, choosing the third
        // category (index 2) stores catList[2].
        uploadViewModel.subCategory = uploadViewModel.catList!![cat.index]
    }

    private fun observeMediaType(){
        videoStepViewModel.message.observe(viewLifecycleOwner) { applyMediaType(it) }
    }

    private fun applyMediaType(message: String){
        // Filling nameView is what lets validateInput accept the media type.
        uploadViewModel.video = message
        binding.nameView.text = message
    }

    private fun onMediaTypeClicked(view: View){ showMediaTypeDialog() }

    private fun onCategoryClicked(view: View){ showCategoryDialog() }

    private fun onPriceClicked(view: View){ showPriceDialog() }

    private fun onSubmitClicked(view: View){ submitVideo() }

    private fun onBackClicked(view: View){ findNavController().navigateUp() }

    /**
     * Both media options post their label string the same way, so later code tells them apart only
     * by that text.
     */
    private fun selectFirstMediaOption(option: String){ videoStepViewModel.postMessage(option) }

    private fun selectSecondMediaOption(option: String){ videoStepViewModel.postMessage(option) }

    private fun showPriceDialog(){
        // The price list is read from resources again each time the dialog opens.
        val priceArray = resources.getStringArray(R.array.pri)
        val priceList = ArrayList(priceArray.toList())
        dialogViewModel.setTitle(getString(R.string.select_price))
        dialogViewModel.setItemList(priceList)
        listDialogFragment = SearchListDialogFragment()
        listDialogFragment.show(parentFragmentManager, getString(R.string.select_price))
    }

    private fun submitVideo(){
        if (validateInput()){
            val title = binding.passwordInput.text.toString().trim().toString()
            uploadViewModel.title = title
            val description = binding.emailInput.text.toString().trim().toString()
            uploadViewModel.description = description
            // The email sent in the check body comes from the logged-in session user.
            val sessionManager = SessionManager(requireContext().applicationContext)
            val email = sessionManager.user.email
            // Raised before the request, so the SUCCESS it produces is acted on in
            // handleUploadResult.
            awaitingCheck = true
            // The duplicate check sends subCategory, not the displayed category.
            videoStepViewModel.checkVideo(CheckVideoBody(uploadViewModel.title!!, email, uploadViewModel.subCategory!!))
        }
    }

    private fun populateFields(){
        binding.passwordInput.setText(uploadViewModel.title!!)
        binding.emailInput.setText(uploadViewModel.description)
        binding.dateView.setText(uploadViewModel.price)
    }

    private fun showError(msg: String){
        // An indefinite Snackbar stays until the user taps Ok, and tapping the action dismisses
        // it.
        val bar = Snackbar.make(binding.contentLayout, msg, Snackbar.LENGTH_INDEFINITE)
        bar.setActionTextColor(ContextCompat.getColor(requireContext(), R.color.animationColor))
            .setAction("Ok"){ dismissError(it) }
            .show()
    }

    private fun dismissError(view: View){}

    private fun showOptionDialog(title: String, option1: String, option2: String){
        val dialog = AlertDialog.Builder(requireContext())
        // Inflated with no parent because the AlertDialog supplies the container.
        val confirmationView = layoutInflater.inflate(R.layout.media_type_option_layout, null)
        dialog.setView(confirmationView)
        val closeBtn = confirmationView.findViewById<ImageButton>(R.id.closeBtn)
        val optionLayout1 = confirmationView.findViewById<ConstraintLayout>(R.id.upload_opt_1)
        val optionIcon1 = confirmationView.findViewById<ImageView>(R.id.opt_icon_1)
        val optionText1 = confirmationView.findViewById<TextView>(R.id.opt_text_1)
        val optionLayout2 = confirmationView.findViewById<ConstraintLayout>(R.id.upload_opt_2)
        val optionIcon2 = confirmationView.findViewById<ImageView>(R.id.opt_icon_2)
        val optionText2 = confirmationView.findViewById<TextView>(R.id.opt_text_2)
        confirmationView.findViewById<TextView>(R.id.header_text).text = title
        optionText1.text = option1
        optionText2.text = option2
        // Back or an outside tap closes the dialog without posting any option.
        dialog.setCancelable(true)
        val optionDialog = dialog.create()
        optionDialog.show()
        // The close button only dismisses; each of the six option targets dismisses the dialog and
        // posts its label.
        closeBtn.setOnClickListener { dismissOptionDialog(optionDialog, it) }
        optionLayout1.setOnClickListener { selectFirstOptionIcon(optionDialog, option1, it) }
        optionIcon1.setOnClickListener { selectFirstOptionImage(optionDialog, option1, it) }
        optionText1.setOnClickListener { selectFirstOptionText(optionDialog, option1, it) }
        optionLayout2.setOnClickListener { selectSecondOptionLayout(optionDialog, option2, it) }
        optionIcon2.setOnClickListener { selectSecondOptionImage(optionDialog, option2, it) }
        optionText2.setOnClickListener { selectSecondOptionText(optionDialog, option2, it) }
    }

    private fun dismissOptionDialog(optionDialog: AlertDialog, it: View){ optionDialog.dismiss() }

    private fun selectFirstOptionIcon(optionDialog: AlertDialog, option1: String, it: View){
        optionDialog.dismiss()
        selectFirstMediaOption(option1)
    }

    private fun selectFirstOptionImage(optionDialog: AlertDialog, option1: String, it: View){
        optionDialog.dismiss()
        selectFirstMediaOption(option1)
    }

    private fun selectFirstOptionText(optionDialog: AlertDialog, option1: String, it: View){
        optionDialog.dismiss()
        selectFirstMediaOption(option1)
    }

    private fun selectSecondOptionLayout(optionDialog: AlertDialog, option2: String, it: View){
        optionDialog.dismiss()
        selectSecondMediaOption(option2)
    }

    private fun selectSecondOptionImage(optionDialog: AlertDialog, option2: String, it: View){
        optionDialog.dismiss()
        selectSecondMediaOption(option2)
    }

    private fun selectSecondOptionText(optionDialog: AlertDialog, option2: String, it: View){
        optionDialog.dismiss()
        selectSecondMediaOption(option2)
    }

    /**
     * Builds the dialog without showing it; it is not cancelable, so the user cannot close it
     * while a request is loading.
     */
    private fun showProgressDialog(){
        progressDialog = AlertDialog
            .Builder(requireContext(), R.style.AlertDialogStyle)
            .setView(layoutInflater.inflate(R.layout.progress_bar, null))
            .setCancelable(false)
            .create()
    }

    private fun showProgress(){ progressDialog.show() }

    /**
     * Checks the fields in on-screen order and stops at the first empty one, so only one message
     * shows at a time; the first two checks and the price check read views filled by the observers
     * and the price picker.
     */
    private fun validateInput(): Boolean {
        if (binding.nameView.text.toString().isEmpty()) {
            showError("Please select media type")
            return false
        }
        if (binding.titleView.text.toString().isEmpty()) {
            showError("Please select category")
            return false
        }
        if (binding.passwordInput.text.toString().isEmpty()) {
            showError("Please enter title")
            return false
        }
        if (binding.emailInput.text.toString().isEmpty()) {
            showError("Please enter description")
            return false
        }
        if (binding.dateView.text.toString().isEmpty()) {
            showError("Please select price")
            return false
        }
        return true
    }
}
