/*
 * Lets the user pick a video or audio file, checks its size and extension, and uploads it with
 * playlist details as a multipart POST, then moves on to a success screen. The save button opens
 * the system picker; its result is size-checked and handed to PickiT, whose completion callback
 * checks the format and shows the file. The submit button validates the form and builds the
 * request from the activity-shared view model and two text inputs. Upload callbacks share
 * responseBody and observing: onSuccess stores the body, and the completion handlers parse it only
 * while observing is still true.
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
import androidx.navigation.fragment.findNavController
import com.example.tolu.R
import app.common.SessionManager
import app.common.getFileSize
import app.binding.DialogFormBaseBinding
import app.model.VideoUploadViewModel
import com.hbisoft.pickit.PickiTCallbacks
import com.hbisoft.pickit.PickiT
import com.google.android.material.snackbar.Snackbar
import java.io.File
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.network.ServerResponse
import net.gotev.uploadservice.observer.request.RequestObserverDelegate
import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements PickiTCallbacks so that the PickiT instance built in onViewCreated can report
 * resolved paths back to this fragment.
 */
class VideoUploadPlaylist2Fragment : Fragment(), PickiTCallbacks {
    /**
     * Scoped to the activity, so the category, price, title and other fields set on earlier
     * screens are read here, and results written here reach the next destination.
     */
    private val viewModel by activityViewModels<VideoUploadViewModel>()
    private var uploader: PickiT? = null
    lateinit var binding: DialogFormBaseBinding

    private var statusText: TextView? = null
    lateinit var progressDialog: androidx.appcompat.app.AlertDialog
    private var progressText: TextView? = null
    private var pickerLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Endpoint that receives the multipart POST built in uploadVideo.
     */
    private val uploadUrl = "https://203.0.113.10/video/upload_playlist.php"

    private fun selectImageFromGallery() {
        val intent = Intent()
        if (viewModel.video == getString(R.string.video)) {
            intent.type = "video/*"
        } else {
            intent.type = "audio/*"
        }
        intent.action = Intent.ACTION_GET_CONTENT
        // Does nothing if the launcher is still null, which is the case until registerPicker has
        // run.
        pickerLauncher?.launch(intent)
    }

    private var selectedFile: java.io.File? = null
    /**
     * Set to true when an upload starts and to false in onError, so the completion handlers skip
     * parsing after a failure.
     */
    var observing = true

    /**
     * Filled by onSuccess and read by the completion handlers, which therefore depend on onSuccess
     * having run first.
     */
    private var responseBody: String? = null

    /**
     * An empty string means no file is chosen; validateInput blocks the upload in that state.
     */
    private var selectedPath: String = ""
    /**
     * Set only by checkFileFormat; it is sent as the "fileType" parameter and copied into the view
     * model after a successful upload.
     */
    var fileType: String? = null
        private set

    /**
     * Holds the picker's URI string while PickiT resolves the path, because the completion
     * callback reads it again.
     */
    private var pickedUri: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with saveToState in onSaveInstanceState, so view-model data is restored only when
        // the fragment is being recreated.
        if (savedInstanceState != null) viewModel.restoreFromState()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_video_upload_playlist2,
            container,
            false
        )
        // Lets the data-binding layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    private fun setSelectedFile(path: String) {
        selectedPath = path
        selectedFile = File(selectedPath)
        binding.titleText.text = selectedPath

        // Swaps the picker header for the body that shows the chosen file; resetSelection reverses
        // this.
        binding.headerLayout.visibility = View.GONE
        binding.bodyLayout.visibility = View.VISIBLE
    }

    private fun resetSelection() {
        selectedPath = ""
        selectedFile = null
        binding.titleText.text = selectedPath

        binding.headerLayout.visibility = View.VISIBLE
        binding.bodyLayout.visibility = View.GONE
    }

    override fun PickiTonUriReturned() {}

    private fun uploadVideo() {

        if (validateInput()) {
            // Reset on every attempt, so an earlier onError does not stop this upload's result
            // from being parsed.
            observing = true
            showProgressDialog()

            try {
                val name = SessionManager(requireContext().applicationContext).user.name
                val email = SessionManager(requireContext().applicationContext).user.email
                val pTitle = binding.emailInput.text.toString().trim()
                // A blank duration is sent as "-"; for example, "  " becomes "-" and " 3:20 "
                // becomes "3:20".
                val pDuration =
                    if (binding.nameInput.text.toString().trim().isEmpty()) {
                        "-"
                    } else {
                        binding.nameInput.text.toString().trim()
                    }

                // The file goes in the "doc" part. Each !! throws if its view-model field or
                // fileType is null, and the outer catch handles that.
                MultipartUploadRequest(requireContext(), uploadUrl)
                    .setMethod("POST")
                    .addFileToUpload(selectedPath, "doc")
                    .addParameter("category", viewModel.category!!)
                    .addParameter("authorName", name)
                    .addParameter("authorEmail", email)
                    .addParameter("price", viewModel.price!!)
                    .addParameter("video", viewModel.video!!)
                    .addParameter("description", viewModel.description!!)
                    .addParameter("length", viewModel.duration!!)
                    .addParameter("cat", viewModel.subCategory!!)
                    .addParameter("fileType", fileType!!)

                    .addParameter("image", viewModel.image!!)
                    .addParameter("title", viewModel.title!!)
                    .addParameter("ptitle", pTitle)
                    .addParameter("pduration", pDuration)

                    .subscribe(requireContext(), this, object : RequestObserverDelegate {
                        override fun onCompleted(context: Context, uploadInfo: UploadInfo) {
                            dismissProgressDialog()
                            if (observing) {
                                try {
                                    if (responseBody != null) {
                                        // A body that is not JSON throws JSONException, which the
                                        // catch below turns into a snackbar.
                                        val jsonResponse = JSONObject(responseBody!!)

                                        val status = jsonResponse.getBoolean("status")
                                        val message = jsonResponse.getString("message")
                                        if (status) {
                                            // count, tb and id are read only when status is true;
                                            // if any of these keys is missing, the catch below
                                            // handles it.
                                            val count = jsonResponse.getInt("count")
                                            val tb = jsonResponse.getString("tb")
                                            val id = jsonResponse.getString("id")

                                            viewModel.itemId = id
                                            viewModel.count = count
                                            viewModel.toolbarTitle = tb
                                            viewModel.fileType = fileType

                                            // Runs after the view model has been filled, so the
                                            // success destination can read itemId, count,
                                            // toolbarTitle and fileType.
                                            navigateToNext()
                                        } else showSnackbar(message)
                                    } else showSnackbar("Oops! An error occurred while uploading 6")

                                } catch (e: JSONException) {
                                    showSnackbar("Oops! An error occurred while uploading 2")
                                }
                            }
                        }

                        // This runs when the upload finished while this lifecycle was not active.
                        // It closes the dialog and parses the same way as onCompleted.
                        override fun onCompletedWhileNotObserving() {
                            dismissProgressDialog()
                            if (observing) {
                                try {
                                    if (responseBody != null) {
                                        val jsonResponse = JSONObject(responseBody!!)

                                        val status = jsonResponse.getBoolean("status")
                                        val message = jsonResponse.getString("message")
                                        if (status) {
                                            val count = jsonResponse.getInt("count")
                                            val tb = jsonResponse.getString("tb")
                                            val id = jsonResponse.getString("id")

                                            viewModel.itemId = id
                                            viewModel.count = count
                                            viewModel.toolbarTitle = tb
                                            viewModel.fileType = fileType

                                            navigateToNext()
                                        } else showSnackbar(message)
                                    } else showSnackbar("Oops! An error occurred while uploading 6")

                                } catch (e: JSONException) {
                                    showSnackbar("Oops! An error occurred while uploading 2")
                                }

                            } else {
                                // Reached when onError has already cleared observing.
                                showSnackbar("Oops! An error occurred while uploading 3")
                            }
                        }

                        override fun onError(
                            context: Context,
                            uploadInfo: UploadInfo,
                            throwable: Throwable
                        ) {
                            // Cleared before the dialog closes, so a later completion callback
                            // does not treat the stored body as a result.
                            observing = false
                            dismissProgressDialog()
                            throwable.message?.let {
                                Log.e("errorMessage", it)
                            }
                            showSnackbar("Oops! An error occurred while uploading 1")
                        }

                        override fun onProgress(context: Context, uploadInfo: UploadInfo) {
                            // Shows the whole-number percentage as plain text, for example 42
                            // becomes "42".
                            progressText?.text = uploadInfo.progressPercent.toString()
                        }

                        override fun onSuccess(
                            context: Context,
                            uploadInfo: UploadInfo,
                            serverResponse: ServerResponse
                        ) {
                            statusText?.text = "Upload Successful, Please wait while processing ......"
                            // Only stores the body; navigation and error messages are left to the
                            // completion handlers.
                            responseBody = serverResponse.bodyString
                        }
                    })
            } catch (exc: Exception) {
                // Catches failures while building or starting the request, such as a null
                // view-model field, so the non-cancelable dialog does not stay open.
                dismissProgressDialog()
                showSnackbar("An error occurred. Consider compressing image and try again")
            }
        }
    }

    private fun navigateToNext() {
        findNavController().navigate(R.id.action_nav_video_upload_playlist_to_nav_upload_success)
    }

    private fun showSnackbar(text: String) {
        val snackbar: Snackbar
        snackbar = Snackbar.make(
            binding.formLayout,
            text,
            Snackbar.LENGTH_INDEFINITE
        )

        // The message stays up indefinitely until "Ok" is tapped, because a Snackbar dismisses
        // itself when its action is clicked.
        snackbar.setActionTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            .setAction("Ok") {

            }
            .show()
    }

    /**
     * The start and progress events from PickiT are not shown in the UI.
     */
    override fun PickiTonStartListener() { }

    override fun PickiTonProgressUpdate(progress: Int) {}

    override fun PickiTonCompleteListener(
        path: String?,
        wasDriveFile: Boolean,
        wasUnknownProvider: Boolean,
        wasSuccessful: Boolean,
        reason: String?
    ) {
        // Failed or null results are ignored silently; only a bad extension shows a message,
        // through checkFileFormat, which also sets fileType.
        if (wasSuccessful && path != null && checkFileFormat(path)) {
            // The size limit is 500000000 bytes. A 600000000-byte file gets the max_vid_mess
            // snackbar, and a file of exactly 500000000 bytes is accepted.
            val file = File(pickedUri)
            // Maximum allowed file size in bytes
            if (file.length() <= "500000000".toInt()) setSelectedFile(pickedUri)
            else showSnackbar(getString(R.string.max_vid_mess))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.saveToState()
    }

    private fun dismissProgressDialog() {
        // progressDialog is lateinit, so setupProgressDialog must have run before this or
        // showProgressDialog is called.
        progressDialog.dismiss()
    }
    private fun setupProgressDialog() {
        val builder = AlertDialog.Builder(requireContext())
        val dialogView = layoutInflater.inflate(R.layout.upload_dialog, null)
        builder.setView(dialogView)
        // Keeps references to the dialog's text views so the upload callbacks can update progress
        // and status.
        progressText = dialogView.findViewById(R.id.number)
        statusText = dialogView.findViewById(R.id.statusTextView)
        // The user cannot close the dialog during an upload; only dismissProgressDialog closes it.
        builder.setCancelable(false)

        progressDialog = builder.create()
    }
    private fun showProgressDialog() {
        progressDialog.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the submit listener is attached, so the dialog exists before uploadVideo can
        // show it.
        setupProgressDialog()

        // Registers the result callback during view creation, before any click can launch the
        // picker.
        registerPicker()

        binding.backButton.setOnClickListener { findNavController().navigateUp() }

        // Clears the chosen file and shows the header again, so validateInput will reject a submit
        // until a new file is picked.
        binding.deleteButton.setOnClickListener { resetSelection() }

        binding.saveButton.setOnClickListener { openFilePicker() }

        binding.submitButton.setOnClickListener { uploadVideo() }

        // The helper receives this fragment as its PickiTCallbacks, so its results come back
        // through onFileChosen.
        uploader = PickiT(
            requireContext(),
            this,
            requireActivity()
        )
    }

    private fun openFilePicker() {
        selectImageFromGallery()
    }

    private fun registerPicker() {
        pickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let {
                    // The size is checked on the URI before any path is resolved, using the same
                    // 500000000-byte limit, so oversized files never reach PickiT.
                    it.data?.toString()?.let { path ->
                        // Maximum allowed file size in bytes
                        if (it.data!!.getFileSize(requireContext().applicationContext) <= "500000000".toInt()) {
                            // Stored before getPath because PickiTonCompleteListener reads
                            // pickedUri when PickiT finishes.
                            pickedUri = path
                            uploader?.getPath(it.data, Build.VERSION.SDK_INT)
                        } else showSnackbar(getString(R.string.max_vid_mess))
                    }
                }
            }
        }
    }

    private fun validateInput(): Boolean {
        // Checks run in order: a missing file is reported before a missing title, and only one
        // snackbar is shown.
        if (selectedPath == "") {
            showSnackbar("Please select a video/audio")
            return false
        } else if (binding.emailInput.text.toString().trim().isEmpty()) {
            showSnackbar("Please enter title")
            return false
        } else return true
    }

    private fun checkFileFormat(path: String): Boolean {
        when {
            // The first matching branch wins, and matching is case-sensitive over the whole path.
            // "clip.mp4" gives "mp4", "clip.MP4" falls through to the upper-case branch and gives
            // "MP4", and "clip.Mp4" reaches else.
            path.matches(Regex("(.*).mp4")) -> {
                fileType = "mp4"
                return true
            }
            path.matches(Regex("(.*).mp3")) -> {
                fileType = "mp3"
                return true
            }
            path.matches(Regex("(.*).wav")) -> {
                fileType = "wav"
                return true
            }
            path.matches(Regex("(.*).3gp")) -> {
                fileType = "3gp"
                return true
            }
            path.matches(Regex("(.*).MP4")) -> {
                fileType = "MP4"
                return true
            }
            path.matches(Regex("(.*).MP3")) -> {
                fileType = "MP3"
                return true
            }
            path.matches(Regex("(.*).WAV")) -> {
                fileType = "WAV"
                return true
            }
            path.matches(Regex("(.*).3GP")) -> {
                fileType = "3GP"
                return true
            }
            else -> {
                // fileType keeps its previous value here, and the caller drops the file because
                // this returns false.
                showSnackbar("Invalid file format. Accepted formats are: MP3, MP4, WAV, 3GP")
                return false
            }
        }
    }
}
