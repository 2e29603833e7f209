/*
 * Lets the user replace a pending media upload: it picks a video or audio file, checks its size
 * and extension, shows the chosen file, and then sends it as a multipart POST together with form
 * data from the activity-scoped view model. The flow runs in order. onViewCreated chooses the
 * endpoint and wires the buttons. The picker result checks the size, stores pickedUri and asks
 * PickiT for a path. PickiTonCompleteListener validates the file and sets videoPath. uploadFile
 * builds the request. The upload callbacks share responseBody and active: onSuccess stores the
 * body, and the completion callbacks parse it to choose between showing a message and opening the
 * success screen.
 */
package com.example.tolu.v2.ui.nav

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.binding.ProfileFormBaseBinding
import app.common.getFileSize
import app.model.PortalFormViewModel
import androidx.navigation.fragment.findNavController
import com.hbisoft.pickit.PickiT
import com.hbisoft.pickit.PickiTCallbacks
import com.example.tolu.R
import com.google.android.material.snackbar.Snackbar
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.network.ServerResponse
import net.gotev.uploadservice.observer.request.RequestObserverDelegate
import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.util.Locale

/**
 * Lets the user pick a replacement video or audio file and upload it together with its title,
 * duration and the form metadata held by the shared view model.
 */
class ReplacePendingVideo2Fragment : Fragment(), PickiTCallbacks {

    // View state for layouts in this screen
    lateinit var binding : ProfileFormBaseBinding
    /**
     * Created in setupProgressDialog during onViewCreated. uploadFile and the upload callbacks
     * call show and dismiss on it, so the view must be created before any upload starts.
     */
    lateinit var progressDialog: AlertDialog

    // Shared state for upload requests, validation, picker, or helper collaboration
    private val viewModel: PortalFormViewModel by activityViewModels()
    /**
     * Stays null until the end of onViewCreated. The picker result calls it through ?., so a
     * result that arrives before then is dropped.
     */
    private var uploader: PickiT? = null
    private var pickerLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * An empty string means no file is selected, and validateInput rejects a submit in that state.
     * showSelectedFile sets it and resetSelection clears it. uploadFile sends it as the file part.
     */
    private var videoPath = ""
    private var selectedFile: File? = null
    /**
     * Only onSuccess sets this, and the completion callbacks read it. When it is null there, they
     * show the "uploading 6" message.
     */
    private var responseBody: String? = null
    /**
     * onError sets this to false and onSuccess sets it back to true. The completion callbacks
     * parse the server reply only while it is true.
     */
    var active = true
    private var progressText: TextView? = null
    private var successText: TextView? = null
    /**
     * Holds the string form of the picked content URI, stored before PickiT resolves a path.
     * PickiTonCompleteListener uses this value, not the resolved path, for its size check and for
     * the displayed file.
     */
    private var pickedUri = ""

    /**
     * Stays null unless updateTime is "yes" or "no". In that case the !! in uploadFile throws
     * inside its try, which dismisses the dialog and shows ERR101.
     */
    private var uploadUrl: String? = null

    // Resume saved UI/form state
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is restored only on recreation, so a fresh start keeps whatever the
        // previous screen put in it.
        if (savedInstanceState != null) {
            viewModel.restoreFromState()
        }
    }

    // Inflate the Android view hierarchy for the current state
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        binding = DataBindingUtil.inflate<ProfileFormBaseBinding>(inflater,
                R.layout.fragment_replace_pending_video2, container, false)
        // This is needed so that LiveData expressions in the layout update with the fragment's
        // lifecycle.
        binding.setLifecycleOwner(this)
        return binding.root
    }

    // Picker callbacks that need no handling on this screen
    override fun PickiTonProgressUpdate(progress: Int) {}
    override fun PickiTonUriReturned() {}

    // Validate the selected file against the previous upload type and size limits
    override fun PickiTonCompleteListener(path: String?, wasDriveFile: Boolean, wasUnknownProvider: Boolean, wasSuccessful: Boolean, s: String?) {
        // Runs when PickiT fails or returns no path. The user must pick again, and videoPath keeps
        // its previous value.
        if (path == null || !wasSuccessful) {
            showMessage("Could not read the selected file. Please choose again")
            return
        }
        // checkFileType shows its own error snackbar, so a mismatch needs no else branch here.
        if (checkFileType(path)) {
            // The limit string parses to the Int 500000000, the same limit the picker result
            // already checks with getFileSize.
            if (File(pickedUri).length() <= "500000000".toInt()) {
                showSelectedFile(pickedUri)
            } else {
                showMessage("File cannot be greater than 500000000. Please compress file and choose again")
            }
        }}

    // Preserve the current screen state before it is recreated
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with restoreFromState in onActivityCreated, so the form data survives recreation.
        viewModel.saveToState()
    }

    // Configure the screen after the root view is ready
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any other updateTime value leaves uploadUrl null.
        if (viewModel.updateTime == "yes")
            uploadUrl = "https://203.0.113.10/video/rpl2.php"
        else if (viewModel.updateTime == "no")
            uploadUrl = "https://203.0.113.10/video/rpl1.php"

        // Runs after onCreateView has set binding. populateFields uses !! on rawTitle and
        // rawDuration and throws if either is missing.
        populateFields()
        setupProgressDialog()
        registerPicker()

        // The menu button navigates up, the save button clears the selection, and the delete
        // button opens the picker.
        binding.menuButton.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.submitButton.setOnClickListener {
            uploadFile()
        }

        binding.saveButton.setOnClickListener {
            resetSelection()
        }

        binding.deleteButton.setOnClickListener {
           launchPicker()
        }


        // Passes this fragment as the PickiTCallbacks, so path results arrive in the PickiT*
        // overrides above.
        uploader = PickiT(requireContext(), this, requireActivity())
    }

    override fun PickiTonStartListener() {}

    /** Launches the picker for video or audio files depending on the active category. */
    private fun launchPicker() {
        val intent = Intent()
        if (viewModel.video ==  getString(R.string.video)){
            intent.type = "video/*"
        }else {
            intent.type = "audio/*"
        }
        intent.action = Intent.ACTION_GET_CONTENT
        // Does nothing if registerPicker has not run yet.
        pickerLauncher?.launch(intent)
    }

    /** Clears the selected media preview and returns the screen to its initial state. */
    private fun resetSelection(){
        // Once videoPath is empty, validateInput blocks submission until a new file is picked.
        videoPath = ""
        selectedFile = null
        binding.titleText.text = videoPath
        binding.headerLayout.visibility = View.VISIBLE
        binding.bodyLayout.visibility = View.GONE
    }

    /** Dismisses the upload progress popup when the background task finishes. */
    private fun dismissProgress() {
        progressDialog.dismiss()
    }

    /** Builds the upload progress dialog and stores references to its text labels. */
    private fun setupProgressDialog() {
        val dialogBuilder = AlertDialog.Builder(requireContext())
        // Passing a null parent is acceptable here because AlertDialog supplies the container
        // through setView.
        val layoutView = layoutInflater.inflate(R.layout.upload_dialog, null)
        dialogBuilder.setView(layoutView)
        progressText = layoutView.findViewById<TextView>(R.id.progress_message)
        successText = layoutView.findViewById<TextView>(R.id.success_message)
        // The dialog cannot be cancelled, so the user cannot close it; only dismissProgress,
        // called from the upload callbacks and the catch block, closes it.
        dialogBuilder.setCancelable(false)
        progressDialog = dialogBuilder.create()
    }

    /** Opens the success activity after the upload request completes. */
    private fun navigateToSuccess() {
        val intent = Intent(requireContext(), UploadSuccessActivity::class.java)
        startActivity(intent)
        // Finishes the host activity so that Back from the success screen does not return to this
        // form.
        requireActivity().finish()
    }

    /** Registers the activity result launcher used by the media picker. */
    private fun registerPicker() {
        pickerLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                if (data != null){
                    if (data.data != null){
                        val uri = data.data.toString()
                        // The size is checked on the content URI before path resolution, so an
                        // oversized file is rejected early with the max_vid_mess string.
                        val fileSize = getFileSize(data.data!!, requireContext().getApplicationContext())
                        if (fileSize <= "500000000".toInt()){
                            pickedUri = uri
                            // Resolution is asynchronous. The result arrives in
                            // PickiTonCompleteListener, which reads the pickedUri stored just
                            // above.
                            uploader?.getPath(data.data, Build.VERSION.SDK_INT)
                        }
                        else
                            showMessage(getString(R.string.max_vid_mess))

                    }
                }
            }
        }
    }

    /** Shows the chosen file path and switches the screen to the selected-file view. */
    private fun showSelectedFile(file:String) {
        videoPath = file
        // selectedFile is kept alongside videoPath, but the upload sends the videoPath string.
        selectedFile = File(videoPath)
        binding.titleText.text = videoPath
        binding.headerLayout.visibility = View.GONE
        binding.bodyLayout.visibility = View.VISIBLE
    }

    /** Uploads the selected media together with its metadata to the server. */
    private fun uploadFile() {
        // Validation runs first, so the progress dialog appears only for a request that is
        // actually sent.
        if (!validateInput()){
            return
        }
        showProgressDialog()

        try {

            val title = binding.emailInput.text.toString().trim()
            // A blank duration is sent as "-". For example, "  " trims to "", which becomes "-",
            // while " 3:20 " is sent as "3:20".
            val duration: String = if (binding.nameInput.text.toString().trim().length ==  0){
                "-"
            }else {binding.nameInput.text.toString().trim()}

            // Each !! on a view model field throws if that field is null. The outer catch
            // dismisses the dialog and shows ERR101.
            val uploadRequest = MultipartUploadRequest(requireContext(), uploadUrl!!)
                    .setMethod("POST")
                    .addFileToUpload(videoPath, "doc")
                    .addParameter("id",  viewModel.itemId!!)
                    .addParameter("category", viewModel.category!!)
                    .addParameter("cat",viewModel.cat!!)
                    .addParameter("id2", viewModel.secondaryId!!)
                    .addParameter("upd", viewModel.updateTime!!)
                    .addParameter("title", title)
                    .addParameter("duration", duration)
                    .addParameter("dd", viewModel.dueDate!!)
                    .addParameter("filetype", viewModel.filetype!!)

            // Subscribing with this fragment as the lifecycle owner delivers callbacks while the
            // fragment is observing. A finish while it is not observing goes to
            // onCompletedWhileNotObserving instead.
            uploadRequest.subscribe(requireContext(), this, object : RequestObserverDelegate {
                // Runs after onSuccess or onError. For example, the body {"response":"Duplicate"}
                // shows "Duplicate", while {"aresponse":1} or {} opens the success screen. After
                // onError, active is false and nothing further happens here.
                override fun onCompleted(context: Context, uploadInfo: UploadInfo) {
                    dismissProgress()
                    if (active) {
                        try {

                            val serverResponse = responseBody
                            if (serverResponse != null){

                                // A body that is not a JSON object throws JSONException, which
                                // shows the "uploading 2" message.
                                val jsonObject = JSONObject(serverResponse)

                                if (jsonObject.has("response")) {
                                    val message = jsonObject.getString("response")
                                    showMessage(message)
                                } else if (jsonObject.has("aresponse")) {
                                    navigateToSuccess()
                                } else {
                                    navigateToSuccess()
                                }
                            }
                            else {
                                showMessage("Oops! An error occurred while uploading 6")
                            }

                        } catch (e: JSONException) {
                            showMessage("Oops! An error occurred while uploading 2")
                        }
                    }
                }

                // Applies the same parsing rules as onCompleted. In addition, it reports the
                // "uploading 3" message when active is false, that is, after an error.
                override fun onCompletedWhileNotObserving() {
                    dismissProgress()
                    if (active) {
                        try {

                            val serverResponse = responseBody
                            if (serverResponse != null){

                                val jsonObject = JSONObject(serverResponse)

                                if (jsonObject.has("response")) {
                                    val message = jsonObject.getString("response")
                                    showMessage(message)
                                } else if (jsonObject.has("aresponse")) {
                                    navigateToSuccess()
                                } else {
                                    navigateToSuccess()
                                }
                            }
                            else {
                                showMessage("Oops! An error occurred while uploading 6")
                            }

                        } catch (e: JSONException) {
                            showMessage("Oops! An error occurred while uploading 2")
                        }
                    }
                    else {
                        showMessage("Oops! An error occurred while uploading 3")
                    }
                }

                override fun onError(context: Context, uploadInfo: UploadInfo, throwable: Throwable) {
                    // Clearing active suppresses the response handling in the completion
                    // callbacks.
                    active = false
                    dismissProgress()
                    val errorMessage = throwable.message
                    errorMessage?.let {
                        Log.e("errorMessage",it)
                    }
                    showMessage("Oops! An error occurred while uploading 1")
                }

                override fun onProgress(context: Context, uploadInfo: UploadInfo) {
                    // Shows the bare integer percentage, so 42 percent appears as "42".
                    progressText?.text = uploadInfo.progressPercent.toString()
                }

                override fun onSuccess(context: Context, uploadInfo: UploadInfo, serverResponse: ServerResponse) {
                    active = true
                    successText?.text = "Upload Successful, Please wait while processing ......"
                    // Keeps the body for the completion callback, which decides between showing a
                    // message and navigating away.
                    responseBody = serverResponse.bodyString
                }

                })

        }
        catch (e: Exception) {
            dismissProgress()
            showMessage("An error occurred. ERR101")
        }
    }

    /** Prefills the title and duration fields from the shared form data. */
    private fun populateFields() = with(binding) {
        // Both fields use !!, so missing form data crashes at view creation.
        emailInput.setText(viewModel.rawTitle!!)
        nameInput.setText(viewModel.rawDuration!!)
    }

    /** SHOW SNACK MESSAGE: Shows a single message to the user. */
    private fun showMessage(message: String) {
        // The snackbar stays on screen until the user taps Ok. The empty action works because
        // tapping a Snackbar action dismisses it.
        val snackBar: Snackbar = Snackbar.make(binding.formLayout, message,
            Snackbar.LENGTH_INDEFINITE)
                .setActionTextColor(ContextCompat.getColor(requireContext(), R.color.snackbar_action))
                .setAction("Ok") {

                }
        snackBar.show()
    }

    private fun showProgressDialog(){
        progressDialog.show()
    }

    private fun validateInput() : Boolean {
        // Both checks compare against empty only. The title is measured before trimming, while
        // uploadFile trims it when it builds the request.
        if (videoPath == ""){
            showMessage("Please select a video/audio")
            return false
        }
        if (binding.emailInput.text.toString().length == 0){
            showMessage("Please enter title")
            return false
        }
        return true
    }

    /** Checks that the selected file has the same format as the previous upload. */
    private fun checkFileType(v: String): Boolean {
        // The pattern accepts the extension in all lowercase or all uppercase and must match the
        // whole path; the unescaped dot accepts any single character. With filetype "mp4",
        // "/x/a.mp4" and "/x/a.MP4" pass, but "/x/a.Mp4" fails.
        val actualFiletype:String = viewModel.filetype!!.lowercase(Locale.ROOT)
        val fileType:String = viewModel.filetype!!.uppercase(Locale.ROOT)
        if (Regex("(.*).$actualFiletype").matches(v)) {
            return true
        } else if (Regex("(.*).$fileType").matches(v)) {
            return true
        } else {
            showMessage("Invalid file format. Please ensure that file format is same as file 1 upload")
            return false
        }
    }




}
