/*
 * Lets a user add further video or audio files to an existing pending upload. On view creation it
 * builds a table tag and an upload endpoint from the shared PortalFormViewModel, then POSTs the
 * tag with Volley to fetch the current file count, which is shown as "Upload File N". A picked
 * file goes through PickiT to resolve a path, and the path is checked against the view model's
 * file type before the selection is shown. Uploading sends a multipart request carrying view model
 * ids, the count, a title and a duration; the observer callbacks share the coast, serverResponse
 * and finish fields. A successful upload raises the count and clears the form so another file can
 * be added, and the finish button then opens the success screen or closes the activity.
 */
package com.example.tolu.v2.ui.nav

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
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
import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NoConnectionError
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.toolbox.StringRequest
import com.example.tolu.R
import com.google.android.material.snackbar.Snackbar
import app.binding.FragmentContinuePendingVideoBinding
import java.io.File
import java.util.HashMap
import java.util.Locale
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.network.ServerResponse
import net.gotev.uploadservice.observer.request.RequestObserverDelegate
import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest
import network.VolleySingleton
import org.json.JSONException
import org.json.JSONObject
import com.hbisoft.pickit.PickiT
import com.hbisoft.pickit.PickiTCallbacks
import app.common.getFileSize
import app.model.PortalFormViewModel

class ContinuePendingVideoFragment : Fragment(), PickiTCallbacks {

    /**
     * Table tag built in onViewCreated from cat and an id; it is sent as "table" to the count
     * request and as "tab" in the upload, and it stays null if updateTime is neither "yes" nor
     * "no".
     */
    private var requestTag: String? = null
    /**
     * Upload dialog built by createUploadDialog, which onViewCreated runs before any button
     * listener can call showProgressDialog.
     */
    lateinit var progressDialog: AlertDialog
    lateinit var binding: FragmentContinuePendingVideoBinding
    /**
     * Non-cancelable spinner shown while the count request is in flight.
     */
    lateinit var cancelProgressDialog: AlertDialog
    private var uploader: PickiT? = null
    private var uploadUrl: String? = null
    private val viewModel: PortalFormViewModel by activityViewModels()
    private var pickLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Stays null until the count request returns a "response" field; incrementUploadCount's !!
     * relies on it having been set.
     */
    private var uploadCount: Int? = null
    /**
     * Views inside the upload dialog: messageText shows progress percent, outputMsg shows status
     * text.
     */
    private var messageText: TextView? = null
    private var outputMsg: TextView? = null
    /**
     * Response body stored by onSuccess and parsed later by onCompleted.
     */
    private var serverResponse: String? = null
    /**
     * Selected source string; empty means nothing is selected, which validateInput rejects.
     */
    private var param: String = ""
    private var file2upload: File? = null
    /**
     * Picker URI string kept between the activity result and the PickiT callback, since that
     * callback only receives a path.
     */
    private var chosenUri: String = ""
    private var countUrl: String = "https://203.0.113.10/video/get_count.php"

    /**
     * Set false by onError and true by onSuccess; onCompleted only parses serverResponse while it
     * is true.
     */
    var coast: Boolean = true
    /**
     * Starts true and is set false after an upload succeeds; finishOrContinue reads it.
     */
    var finish: Boolean = true

    private fun pickFile() {
        launchFilePicker()
    }

    private fun launchFilePicker() {
        val intent = Intent()
        // Mime filter is chosen by comparing viewModel.video with the video string resource; any
        // other value picks audio.
        if (viewModel.video == getString(R.string.video)) {
            intent.type = "video/*"
        } else {
            intent.type = "audio/*"
        }
        intent.action = Intent.ACTION_GET_CONTENT
        // pickLauncher is null until registerPicker runs, and the ?. call then skips the launch.
        pickLauncher?.launch(intent)
    }

    /**
     * Clears the selection and swaps the validation and clicked views back; used by the close
     * button and after each successful upload.
     */
    private fun resetSelection() {
        param = ""
        file2upload = null
        binding.select.setText(param)
        binding.validation.visibility = View.GONE
        binding.clicked.visibility = View.VISIBLE
    }

    /**
     * After at least one successful upload finish is false and the success screen opens; otherwise
     * the activity just finishes.
     */
    private fun finishOrContinue() {
        if (!finish) {
            openSuccessScreen()
        } else {
            requireActivity().finish()
        }
    }

    /**
     * A body like {"response":3} sets the label to "Upload File 3"; {"aresponse":"..."} shows that
     * text in the error dialog with Retry; a body with neither key only dismisses the spinner.
     */
    private fun requestUploadCount(tb: String) {
        showCancelDialog()
        val queue: RequestQueue = VolleySingleton.getInstance(requireContext().applicationContext).requestQueue
        val request = object : StringRequest(Request.Method.POST, countUrl,
                Response.Listener { response ->
                    dismissCancelDialog()
                    try {
                        val json: JSONObject = JSONObject(response)
                        if (json.has("response")) {
                            uploadCount = json.getInt("response")
                            val value = "Upload File " + uploadCount.toString()
                            binding.value.text = value
                        } else if (json.has("aresponse")) {
                            val alertMessage = json.getString("aresponse")
                            showErrorDialog(alertMessage)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        showErrorDialog(getString(R.string.error_message))
                    }
                },
                Response.ErrorListener { error ->
                    dismissCancelDialog()
                    // Each Volley error type maps to its own message, and every path offers Retry
                    // or Cancel.
                    if (error is NoConnectionError) {
                        showErrorDialog(getString(R.string.network_error_message))
                    } else if (error is ServerError) {
                        showErrorDialog(getString(R.string.server_error_message))
                    } else if (error is AuthFailureError) {
                        showErrorDialog(getString(R.string.auth_error_message))
                    } else if (error is TimeoutError) {
                        showErrorDialog(getString(R.string.timeout_error_message))
                    } else {
                        showErrorDialog(getString(R.string.error_message))
                    }
                }) {

            override fun getHeaders(): Map<String, String> {
                val headers = mutableMapOf<String, String>()
                headers["Content-Type"] = "application/x-www-form-urlencoded"
                return headers
            }

            // The single form field table=tb is encoded to match the form-urlencoded Content-Type
            // header.
            override fun getParams(): Map<String, String>? {
                val params = HashMap<String, String>()
                params["table"] = tb
                return params
            }
        }

        // 5 * 60 * 1000 gives a 300000 ms timeout, with one retry and a backoff multiplier of 1.0.
        request.retryPolicy = DefaultRetryPolicy(5 * 60 * 1000, 1, 1.0f)
        queue.add(request)
    }

    private fun createProgressDialog() {
        val builder = AlertDialog.Builder(requireContext(), R.style.CancelUploadDialog)
        val dialogView = layoutInflater.inflate(R.layout.progress_bar, null)
        builder.setView(dialogView)
        builder.setCancelable(false)
        cancelProgressDialog = builder.create()
    }

    private fun createUploadDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        val dialogView: View = layoutInflater.inflate(R.layout.upload_dialog, null)
        builder.setView(dialogView)
        messageText = dialogView.findViewById(R.id.message_text)
        outputMsg = dialogView.findViewById(R.id.outputMsg)
        builder.setCancelable(false)
        progressDialog = builder.create()
    }

    /**
     * Called after a successful upload: a count of 3 becomes 4 and the label reads "Upload File
     * 4".
     */
    private fun incrementUploadCount() {
        uploadCount = uploadCount!! + 1
        if (outputMsg != null) {
            outputMsg?.text = "Upload in progress"
        }
        // Clears the title field so the next file needs a new title.
        binding.password.setText("")
        val value = "Upload File " + uploadCount.toString()
        binding.value.text = value
        resetSelection()
    }

    private fun openSuccessScreen() {
        startActivity(Intent(requireContext(), UploadSuccessActivity::class.java))
        requireActivity().finish()
    }

    private fun registerPicker() {
        // Registered from onViewCreated; the result passes the URI to PickiT only when its size is
        // within the limit.
        pickLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let {
                    it.data?.toString()?.let { uri ->
                        if (it.data!!.getFileSize(requireContext().applicationContext) <= "500000000".toInt()) {
                            chosenUri = uri
                            // The resolved path comes back through PickiTonCompleteListener.
                            uploader?.getPath(it.data, Build.VERSION.SDK_INT)
                        } else showSnackbar(getString(R.string.max_vid_mess))
                    }
                }
            }
        }
    }

    private fun startUpload() {
        if (validateInput()) {
            // Title comes from the password field and duration from the username field, with "-"
            // sent when duration is blank.
            val headingText = binding.password.text.toString().trim()
            val durationText =
                    if (binding.username.text.toString().trim().isEmpty()) {
                        "-"
                    } else {
                        binding.username.text.toString().trim()
                    }

            try {
                showProgressDialog()
                // A NullPointerException from any of these !! operands, or any other exception
                // while building, lands in the catch below, which shows ERR101.
                MultipartUploadRequest(requireContext(), uploadUrl!!)
                        .setMethod("POST")
                        .addParameter("cat", viewModel.cat!!)
                        .addParameter("id", viewModel.itemId!!)
                        .addParameter("count", uploadCount.toString())
                        .addParameter("id2", viewModel.secondaryId!!)
                        .addParameter("filetype", viewModel.filetype!!)
                        .addParameter("title", headingText)
                        .addParameter("duration", durationText)
                        .addParameter("tab", requestTag!!)
                        .addFileToUpload(param, "vid")
                        .subscribe(requireContext(), this, object : RequestObserverDelegate {
                            override fun onCompleted(context: Context, uploadInfo: UploadInfo) {
                                dismissProgressDialog()
                                if (coast) {
                                    try {
                                        val server = serverResponse
                                        if (server != null) {
                                            val json = JSONObject(server)
                                            // A "response" key is shown as a message and the count
                                            // is not advanced; "aresponse" or any other JSON
                                            // advances the count and unlocks the success screen.
                                            if (json.has("response")) {
                                                val uploadMessage = json.getString("response")
                                                showSnackbar(uploadMessage)
                                            } else if (json.has("aresponse")) {
                                                finish = false
                                                incrementUploadCount()
                                            } else {
                                                finish = false
                                                incrementUploadCount()
                                            }
                                        } else {
                                            showSnackbar("Oops! An error occurred while uploading 6")
                                        }
                                    } catch (e: JSONException) {
                                        showSnackbar("Oops! An error occurred while uploading 2")
                                    }
                                }
                            }

                            override fun onError(context: Context, uploadInfo: UploadInfo, exception: Throwable) {
                                // Clearing coast makes the onCompleted call that follows skip
                                // parsing.
                                coast = false
                                dismissProgressDialog()
                                val errorMessage = exception.message
                                if (errorMessage != null) {
                                    Log.e("errorMessage", errorMessage)
                                }

                                showSnackbar("Oops! An error occurred while uploading 1")
                            }

                            override fun onProgress(context: Context, uploadInfo: UploadInfo) {
                                // progressPercent is shown as a bare number with no percent sign.
                                messageText?.text = uploadInfo.progressPercent.toString()
                            }

                            override fun onSuccess(context: Context, uploadInfo: UploadInfo, serverResponse: ServerResponse) {
                                coast = true
                                outputMsg?.text = "Upload Successful, Please wait while processing ......"
                                // The qualified this is needed because the callback's
                                // serverResponse parameter shadows the field.
                                this@ContinuePendingVideoFragment.serverResponse = serverResponse.bodyString
                            }

                            override fun onCompletedWhileNotObserving() {
                            }
                        })
            } catch (exc: Exception) {
                dismissProgressDialog()
                showSnackbar("An error occurred. ERR101")
            }
        }
    }

    private fun showErrorDialog(message: String) {
        // context is null once the fragment is detached; builder is then null and every following
        // call does nothing.
        val builder = context?.let { AlertDialog.Builder(it) }
        builder?.setTitle("Error")
        builder?.setMessage(message)
                ?.setPositiveButton("Retry") { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    // Retry repeats the count request with the same tag.
                    requestUploadCount(requestTag!!)
                }
        builder?.setNegativeButton("Cancel") { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
            findNavController().popBackStack()
        }
        builder?.setCancelable(false)
        builder?.show()
    }

    private fun showSnackbar(message: String) {
        // Stays until the user taps Ok; the empty listener is enough because Snackbar dismisses
        // itself when its action is tapped.
        Snackbar.make(binding.signupLayout, message, Snackbar.LENGTH_INDEFINITE)
                .setActionTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
                .setAction("Ok",
                        View.OnClickListener {

                        })
                .show()
    }

    private fun validateInput(): Boolean {
        // Checks run in order, so a missing file is reported before a missing title.
        if (param == "") {
            showSnackbar("Please select a video/audio")
            return false
        } else if (binding.password.text.toString().isEmpty()) {
            showSnackbar("Please enter title")
            return false
        }
        return true
    }

    /**
     * With filetype "mp4", "/x/clip.mp4" matches the lowercase pattern, "/x/CLIP.MP4" matches the
     * uppercase one, and "/x/clip.mkv" fails and shows a snackbar.
     */
    private fun isValidFileFormat(q: String): Boolean {
        val vgh = viewModel.filetype!!.lowercase(Locale.ROOT)
        val ghj = viewModel.filetype!!.uppercase(Locale.ROOT)
        return if (Regex("(.*)." + vgh).matches(q)) {
            true
        } else if (Regex("(.*)." + ghj).matches(q)) {
            true
        } else {
            showSnackbar("Invalid file format. Please ensure that file format is same as file 1 upload")
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // View model state is restored only on recreation, pairing with saveToState in
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            viewModel.restoreFromState()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_continue_pending_video, container, false)
        // Lets data binding observe LiveData for the view's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Dialogs and the picker launcher are created before the listeners that use them are
        // attached.
        createUploadDialog()
        createProgressDialog()
        registerPicker()

        binding.backButton.setOnClickListener { findNavController().popBackStack() }
        binding.closeButton.setOnClickListener { resetSelection() }
        binding.saveButton.setOnClickListener { pickFile() }
        binding.signupButton.setOnClickListener { startUpload() }
        binding.loginButton.setOnClickListener { finishOrContinue() }

        uploader = PickiT(requireContext(), this, requireActivity())

        // With cat "math" and itemId 7, "yes" gives tag "math__7" and upf2; "no" with secondaryId
        // 12 gives "math_12" and upf1.
        if (viewModel.updateTime == "yes") {
            requestTag = viewModel.cat + "__" + viewModel.itemId.toString()
            uploadUrl = "https://203.0.113.10/video/upf2.php"
        } else if (viewModel.updateTime == "no") {
            requestTag = viewModel.cat + "_" + viewModel.secondaryId.toString()
            uploadUrl = "https://203.0.113.10/video/upf1.php"
        }

        // requestTag!! throws here if neither branch above ran.
        Log.d("tb", requestTag!!)

        requestUploadCount(requestTag!!)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.saveToState()
    }

    override fun PickiTonCompleteListener(fullFilePath: String?, wasDriveFile: Boolean, wasUnknownProvider: Boolean, wasSuccessful: Boolean, reason: String?) {
        // A null path means PickiT failed; its reason is shown, or a generic message when the
        // reason is null.
        if (fullFilePath == null) {
            showSnackbar(reason ?: getString(R.string.error_message))
            return
        }
        if (isValidFileFormat(fullFilePath)) {
            // The selection shown and later uploaded is chosenUri, not the resolved fullFilePath.
            if (File(chosenUri).length() <= "500000000".toInt()) {
                displaySelectedImage(chosenUri)
            } else {
                showSnackbar("File cannot be greater than 500000000. Please compress file and choose again")
            }
        }

    }

    /**
     * Stores the string as param and swaps the views to show that a file is selected.
     */
    private fun displaySelectedImage(path: String) {
        param = path
        file2upload = File(param)
        binding.select.setText(param)
        binding.validation.visibility = View.VISIBLE
        binding.clicked.visibility = View.GONE
    }

    fun showProgressDialog() {
        progressDialog.show()
    }

    fun dismissProgressDialog() {
        progressDialog.dismiss()
    }

    /**
     * The remaining PickiT callbacks are not needed by this flow.
     */
    override fun PickiTonUriReturned() {

    }

    override fun PickiTonStartListener() {

    }

    override fun PickiTonProgressUpdate(progress: Int) {

    }

    fun showCancelDialog() {
        cancelProgressDialog.show()
    }

    fun dismissCancelDialog() {
        cancelProgressDialog.dismiss()
    }

}
