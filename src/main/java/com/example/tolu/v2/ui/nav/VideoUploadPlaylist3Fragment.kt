/*
 * Drives one step of a multi-file media upload: the user picks a video or audio file, gives it a
 * title and an optional duration, and the fragment posts it with multipart metadata to a fixed
 * server endpoint. A picked content URI is size-checked, resolved to a path through PickiT, and
 * shown in the bottom bar. The upload's success, error and completion callbacks pass state through
 * the `uploadActive` and `serverResponse` fields. A successful server reply carries a new count
 * into the shared activity view model, and the form resets for the next file.
 */
package com.example.tolu.v2.ui.nav

import com.example.tolu.R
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
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import app.binding.PageViewBinding
import app.model.VideoUploadViewModel
import app.common.getFileSize
import com.hbisoft.pickit.PickiT
import com.hbisoft.pickit.PickiTCallbacks
import java.io.File
import java.util.Locale
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.network.ServerResponse
import net.gotev.uploadservice.observer.request.RequestObserverDelegate
import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements PickiTCallbacks so that PickiT can report the resolved file path back to this
 * fragment.
 */
class VideoUploadPlaylist3Fragment : Fragment(), PickiTCallbacks {
    private val viewModel: VideoUploadViewModel by activityViewModels()
    /**
     * Set to true by the upload's onSuccess and false by onError; onCompleted parses the reply
     * only while it is true. It starts true and is not reset when a new upload starts.
     */
    var uploadActive: Boolean = true

    /**
     * Holds the raw content URI string from the picker; PickiTonCompleteListener reads it after
     * PickiT finishes resolving.
     */
    private var selectedPath = ""

    private var selectedFile: File? = null
    /**
     * An empty string means no file is selected, and validateInputs blocks the upload in that
     * case.
     */
    private var filePath_ = ""

    private val uploadUrl = "https://203.0.113.10/video/upload_play.php"
    lateinit var binding: PageViewBinding
    lateinit var progressDialog: AlertDialog

    private var progressText: TextView? = null
    private var statusText: TextView? = null
    /**
     * Filled in by onSuccess and read later by onCompleted. It keeps its value from one upload to
     * the next.
     */
    private var serverResponse: String? = null
    private var uploader: PickiT? = null
    private var filePickerLauncher: ActivityResultLauncher<Intent>? = null

    override fun PickiTonProgressUpdate(progress: Int) {}
    override fun PickiTonUriReturned() {}
    override fun PickiTonStartListener() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the fragment is recreated, view model data saved in onSaveInstanceState is restored
        // first.
        if (savedInstanceState != null) {
            viewModel.restoreFromState()
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_upload_playlist3, container, false)
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with restoreFromState in onCreate; the Bundle itself is not used here.
        viewModel.saveToState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dialog and its text views are built here, before any button can start an upload that
        // updates them.
        setupProgressDialog()
        registerFilePicker()

        binding.backButton.setOnClickListener {
            requireActivity().finish()
        }

        binding.primaryButton.setOnClickListener {
            openSuccessScreen()
        }

        setupBackHandler()

        // viewModel.count is the file number shown to the user; it is replaced by the server's
        // count after each successful upload.
        binding.subtitleText.text = "Upload File ${viewModel.count}"

        binding.closeButton.setOnClickListener { resetSelection() }
        binding.submitButton.setOnClickListener { openFilePicker() }
        binding.secondaryButton.setOnClickListener { startUpload() }

        // PickiT is created only after the view exists, with this fragment as the callback target
        // for path resolution.
        uploader = PickiT(requireContext(), this, requireActivity())
    }

    // ---------------- FILE PICKER ----------------
    private fun openFilePicker() {
        launchFilePicker()
    }


    private fun launchFilePicker() {
        val intent = Intent()
        if(viewModel.video == getString(R.string.video)){
            intent.type = "video/*"
        } else {
            intent.type = "audio/*"
        }
        intent.action = Intent.ACTION_GET_CONTENT
        filePickerLauncher?.launch(intent)
    }

    /**
     * Clears the selection and shows the top bar again, so validateInputs will reject an upload
     * until a new file is picked.
     */
    private fun resetSelection() {
        filePath_ = ""
        selectedFile = null

        binding.titleText.text = filePath_
        binding.topBar.visibility = View.VISIBLE
        binding.bottomBar.visibility = View.GONE
    }

    private fun dismissProgress() {
        progressDialog.dismiss()
    }

    /**
     * Built once per view with cancelling turned off, so only dismissProgress can close it when an
     * upload ends or fails.
     */
    private fun setupProgressDialog() {
        val builder = AlertDialog.Builder(requireContext())
        val view = layoutInflater.inflate(R.layout.upload_dialog, null)
        builder.setView(view)

        progressText = view.findViewById(R.id.progressText)
        statusText = view.findViewById(R.id.statusText)
        builder.setCancelable(false)

        progressDialog = builder.create()
    }

    // ---------------- UI FLOW ----------------

    private fun showNextUpload(count: Int) {
        Log.d("upl", "Move to next upload")
        statusText?.text = "Upload in progress"
        binding.titleInput.setText("")
        binding.subtitleText.text = "Upload File $count"
        resetSelection()
    }

    private fun openSuccessScreen() {
        val intent = Intent(requireContext(), UploadSuccessActivity::class.java)
        startActivity(intent)
        requireActivity().finish()
    }

    /**
     * The callback is tied to viewLifecycleOwner, so it is removed with the view, and a back press
     * closes the whole activity.
     */
    private fun setupBackHandler() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            }
        )
    }

    /**
     * The picker result goes through three steps: an OK result with a data URI is size-checked
     * here, PickiT then resolves the URI into a path asynchronously, and PickiTonCompleteListener
     * finishes the selection.
     */
    private fun registerFilePicker() {
        filePickerLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            Log.d("upl", "has_result")
            if (result.resultCode == Activity.RESULT_OK) {
                Log.d("upl", "result_ok")
                result.data?.data?.toString()?.let { data ->
                    Log.d("upl", data)
                    // Despite its name, displayName holds the size value that getFileSize returns
                    // for the content URI.
                    val displayName = getFileSize(result.data!!.data!!, requireContext().applicationContext)
                    // The cap is 500000000, the same figure PickiTonCompleteListener later
                    // compares against File.length in bytes.
                    if(displayName <= "500000000".toInt()){
                        selectedPath = data
                        // The result arrives later through PickiTonCompleteListener, not as a
                        // return value.
                        uploader?.getPath(result.data!!.data, Build.VERSION.SDK_INT)
                    } else {
                        showSnackbar(getString(R.string.max_vid_mess))
                    }
                }
            }
        }
    }

    private fun showSelectedFile(path: String) {
        filePath_ = path
        selectedFile = File(filePath_)
        binding.titleText.text = filePath_
        binding.topBar.visibility = View.GONE
        binding.bottomBar.visibility = View.VISIBLE
    }

    // ---------------- UPLOAD ----------------
    private fun startUpload() {
        if (!validateInputs()) return

        showProgressDialog()

        try {
            val title = binding.titleInput.text.toString().trim()
            // A blank duration field is sent as "-", so pduration always carries a value.
            val duration = if(binding.emailInput.text.toString().trim().isEmpty()) "-"  else binding.emailInput.text.toString().trim()
            MultipartUploadRequest(requireContext(), uploadUrl)
                .setMethod("POST")
                .addFileToUpload(filePath_, "doc")

                .addParameter("tb", viewModel.toolbarTitle!!)
                .addParameter("ptitle", title)
                .addParameter("pduration", duration)
                .addParameter("id", viewModel.itemId!!)
                .addParameter("cat", viewModel.subCategory!!)
                .addParameter("fileType", viewModel.fileType!!)

                .subscribe(requireContext(), this, object : RequestObserverDelegate {
                    override fun onSuccess(
                        context: Context,
                        uploadInfo: UploadInfo,
                        serverResponse: ServerResponse
                    ) {
                        // The body is stored here and not parsed yet, so the dialog stays open
                        // until onCompleted.
                        uploadActive = true
                        statusText?.text = "Upload Successful, Please wait while processing ......"
                        this@VideoUploadPlaylist3Fragment.serverResponse = serverResponse.bodyString
                    }

                    override fun onError(
                        context: Context,
                        uploadInfo: UploadInfo,
                        throwable: Throwable
                    ) {
                        // Clearing the flag stops onCompleted from parsing a stale serverResponse
                        // after a failure.
                        uploadActive = false
                        dismissProgress()
                        throwable.message?.let { Log.e("errorMessage", it) }
                        showSnackbar("Oops! An error occurred while uploading 1")
                    }

                    override fun onCompleted(context: Context, uploadInfo: UploadInfo) {
                        // The dialog is closed on every completion, whether or not the reply is
                        // parsed.
                        dismissProgress()

                        if (uploadActive) {
                            try {
                                serverResponse?.let {
                                    val jsonObject = JSONObject(it)
                                    // The reply must be JSON with a boolean status and a string
                                    // message. A missing key or malformed text throws
                                    // JSONException, which leads to error message 2.
                                    val isSuccess = jsonObject.getBoolean("status")
                                    val message = jsonObject.getString("message")

                                    if (isSuccess) {
                                        // The count is read only on success; for example, a reply
                                        // of {"status":true,"message":"ok","count":3} sets
                                        // viewModel.count to 3 and the subtitle to "Upload File
                                        // 3".
                                        val count = jsonObject.getInt("count")
                                        viewModel.count = count
                                        showNextUpload(count)
                                    } else {
                                        showSnackbar(message)
                                    }
                                } ?: showSnackbar("Oops! An error occurred while uploading 6")
                            } catch (e: JSONException) {
                                showSnackbar("Oops! An error occurred while uploading 2")
                            }
                        }
                    }

                    override fun onProgress(context: Context, uploadInfo: UploadInfo) {
                        // Shows the bare percentage number, with no % sign.
                        progressText?.text = uploadInfo.progressPercent.toString()
                    }

                    override fun onCompletedWhileNotObserving() {}
                })

        } catch (e: Exception) {
            dismissProgress()
            showSnackbar("An error occurred. ERR101")
        }
    }

    private fun showSnackbar(msg: String) {
        // The snackbar stays until the user taps "Ok". The empty action still dismisses it.
        Snackbar.make(binding.footerLayout, msg, Snackbar.LENGTH_INDEFINITE)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.snack_bar_msg))
            .setAction("Ok") { }
            .show()
    }
    private fun showProgressDialog() {
        progressDialog.show()
    }

    // ---------------- VALIDATION ----------------
    private fun validateInputs(): Boolean {
        // The title is checked without trimming, so a title of only spaces passes here but is sent
        // as an empty string.
        if (filePath_ == "") {
            showSnackbar("Please select a video/audio")
            return false
        }
        if (binding.titleInput.text.toString().isEmpty()) {
            showSnackbar("Please enter title")
            return false
        }
        return true
    }

    override fun PickiTonCompleteListener(
        path: String?,
        wasDriveFile: Boolean,
        wasUnknownProvider: Boolean,
        wasSuccessful: Boolean,
        displayName: String?
    ) {
        // The path PickiT returns is used only for the extension check. The size check and the
        // displayed path both use selectedPath, which was stored from the picker result.
        if (path != null && validateFileType(path)) {
            if (File(selectedPath).length() <= 500000000){
                showSelectedFile(selectedPath)
            } else {
                showSnackbar(getString(R.string.max_vid_mess))
            }

        }
    }

    private fun validateFileType(filePath: String): Boolean {
        // The pattern is built from viewModel.fileType. For example, a fileType of "Mp4" gives
        // "(.*).mp4" and "(.*).MP4", which match "/a/clip.mp4" and "/a/clip.MP4". A mixed-case
        // ending such as ".Mp4" matches neither pattern.
        val videoMask = "(.*)." + viewModel.fileType!!.lowercase(Locale.ROOT)
        val videoMask2 = "(.*)." + viewModel.fileType!!.uppercase(Locale.ROOT)

        if (Regex(videoMask).matches(filePath)) return true
        if (Regex(videoMask2).matches(filePath)) return true

        showSnackbar("Invalid file format. Please ensure that file format is same as file 1 upload")

        return false
    }
}
