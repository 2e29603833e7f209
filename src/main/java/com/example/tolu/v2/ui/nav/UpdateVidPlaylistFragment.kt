/*
 * Screen that uploads one more numbered audio or video file for the item held in the shared
 * ItemDetailViewModel. In onViewCreated it builds both dialogs, registers the picker launcher,
 * wires the buttons and asks countUrl for the next file number using the key tb. A pick goes
 * through the activity-result launcher, then PickiT resolves a path that arrives in
 * PickiTonCompleteListener, which checks type and size before onFileSelected swaps the layouts.
 * The isVideo flag is set false after an upload whose reply has no "response" key. After that,
 * uploads go to the audio endpoint, submit opens the success screen instead of posting to
 * createUrl, and the close button finishes the activity. The companion object holds the click
 * handlers and network callbacks, and each one takes the fragment as an explicit argument.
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
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.binding.SettingsBinding
import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkError
import com.android.volley.Request
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.example.tolu.R
import com.google.android.material.snackbar.Snackbar
import com.hbisoft.pickit.PickiT
import com.hbisoft.pickit.PickiTCallbacks
import app.common.getFileSize
import java.io.File
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import app.model.ItemDetailViewModel
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.network.ServerResponse
import net.gotev.uploadservice.observer.request.RequestObserverDelegate
import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest
import network.VolleySingleton
import org.json.JSONException
import org.json.JSONObject

class UpdateVidPlaylistFragment : Fragment(),
        PickiTCallbacks {

    /**
     * Scoped to the host activity, so the item fields read here are the ones other screens of that
     * activity filled in.
     */
    private val viewModel: ItemDetailViewModel by activityViewModels()

    /**
     * Number of the file being uploaded. It is null until handleCountResponse sets it from the
     * server, and prepareNextUpload raises it by one after each finished upload.
     */
    private var uploadCount: Int? = null

    /**
     * Target of sendUpdateRequest, the form post that submitUpdate makes while isVideo is still
     * true.
     */
    private val createUrl = "https://203.0.113.10/video/create_novid.php"

    /**
     * Multipart target used by uploadVideo while isVideo is true; audioUploadUrl below is used
     * once the flag is false.
     */
    private val videoUploadUrl = "https://203.0.113.10/video/upd1.php"

    private val audioUploadUrl = "https://203.0.113.10/video/upd2.php"

    /**
     * Starts true and is set false in the upload onCompleted callbacks when the reply has no
     * "response" key. From then on startUpload uses uploadAudio, submitUpdate opens the success
     * screen and onBackClicked finishes the activity.
     */
    var isVideo = true

    /**
     * Sent as "table" to countUrl. It is built in onViewCreated and reused by the Retry button of
     * showErrorDialog.
     */
    lateinit var tb: String

    private val countUrl = "https://203.0.113.10/video/get_count.php"

    lateinit var binding: SettingsBinding

    private var pickerLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Created in showProgressDialog and shown around the count and update requests. It is
     * lateinit, so showing it before onViewCreated has built it throws.
     */
    lateinit var cancelProgressDialog: AlertDialog

    /**
     * Created in showUploadDialog and shown for the whole length of a multipart upload.
     */
    lateinit var saveProgressDialog: AlertDialog

    /**
     * Both point into the upload dialog's view, so setting their text updates the open dialog;
     * both are null until showUploadDialog runs.
     */
    private var progressText: TextView? = null

    private var uploadText: TextView? = null

    /**
     * Body of the last successful upload, written in onSuccess and parsed later in onCompleted.
     */
    private var response: String? = null

    /**
     * Cleared by onError and set by onSuccess; onCompleted parses the reply only while this is
     * true.
     */
    var uploadSucceeded: Boolean = true

    /**
     * URI string of the picked item, stored by handlePickerResult before PickiT resolves a path.
     */
    private var filePath = ""

    /**
     * Resolved selection; an empty value means nothing is selected, which is what isInputValid
     * checks.
     */
    private var selectedPath = ""

    private var selectedFile: File? = null

    private var filePicker: PickiT? = null

    /**
     * Builds the dialog only while the fragment has a context; without one, every ?. call is
     * skipped and nothing shows. Retry runs the count request for tb again, and Cancel leaves the
     * screen by popping the back stack. The dialog is not cancelable, so one of the two buttons
     * must be chosen.
     */
    private fun showErrorDialog(text: String) {
        val contextRef = context
        val builder = if (contextRef != null) {
            AlertDialog.Builder(contextRef)
        } else {
            null
        }
        builder?.setTitle("Error")
        builder?.setMessage(text)?.apply {
            setPositiveButton("Retry") { dialog, _ ->
                dialog.dismiss()
                fetchUploadCount(tb)
            }
        }
        builder?.setNegativeButton("Cancel") { dialog, _ ->
            dialog.dismiss()
            findNavController().popBackStack()
        }
        builder?.setCancelable(false)
        builder?.show()
    }

    /**
     * The checks run in order and stop at the first failure, so only one snackbar appears. The
     * title is read from passwordInput.
     */
    private fun isInputValid(): Boolean {
        return when {
            selectedPath == "" -> {
                showSnackbar("Please select a video/audio")
                false
            }
            binding.passwordInput.text.toString().isEmpty() -> {
                showSnackbar("Please enter title")
                false
            }
            else -> true
        }
    }

    /**
     * Builds two regexes from the item's filetype, one all lower case and one all upper case, and
     * the whole path must match one of them. Example: with filetype "mp4", "/x/a.MP4" fails the
     * first and matches the second, while "a.Mp4" matches neither and shows the snackbar.
     */
    private fun isValidFileType(path: String): Boolean {
        val pattern1 = "(.*)." + viewModel.filetype!!.lowercase(Locale.ROOT)
        val pattern2 = "(.*)." + viewModel.filetype!!.uppercase(Locale.ROOT)
        val fileFormat1 = Regex(pattern1)
        val fileFormat2 = Regex(pattern2)

        return if (fileFormat1.matches(path)) {
            true
        } else if (fileFormat2.matches(path)) {
            true
        } else {
            showSnackbar("Invalid file format. Please ensure that file format is same as file 1 upload")
            false
        }
    }


    /**
     * PickiT progress is not shown on this screen.
     */
    override fun PickiTonProgressUpdate(progress: Int) {

    }

    private fun pickFile() {
        launchFilePicker()
    }

    /**
     * Posts the item's fields as a form to createUrl on the shared queue. The reply goes to
     * handleUpdateResponse or handleUpdateError, and both dismiss the progress dialog shown here.
     */
    private fun sendUpdateRequest() {
        showCancelProgressDialog()

        val queue = VolleySingleton.getInstance(requireContext().applicationContext).queue

        val request = object : StringRequest(
                Request.Method.POST,
                createUrl,
                { response -> handleUpdateResponse(this@UpdateVidPlaylistFragment, response) },
                { error -> handleUpdateError(this@UpdateVidPlaylistFragment, error) }
        ) {
            override fun getHeaders(): MutableMap<String, String> {
                val headers: MutableMap<String, String> = LinkedHashMap()
                headers["Content-Type"] = "application/x-www-form-urlencoded"
                return headers
            }

            // Every viewModel field is unwrapped with !!, so each one must be set before Volley
            // builds the body. "jpg" and "vid" are sent as fixed values.
            @Throws(AuthFailureError::class)
            override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["cat"] = viewModel.subCategory!!
                params["id1"] = viewModel.primaryId!!
                params["title"] = viewModel.title!!
                params["authorEmail"] = viewModel.authorEmail!!
                params["description"] = viewModel.description!!
                params["price"] = viewModel.price!!
                params["category"] = viewModel.category!!
                params["filetype"] = viewModel.filetype!!
                params["id2"] = viewModel.secondaryId!!
                params["authorName"] = viewModel.authorName!!
                params["video"] = viewModel.video!!
                params["jpg"] = "yes"
                params["image"] = viewModel.image!!
                params["vid"] = "no"
                params["length"] = viewModel.length!!
                params["link"] = viewModel.link!!
                return params
            }
        }

        // Volley waits up to 300000 ms and retries once. With a backoff multiplier of 1, the
        // retry's timeout grows to 300000 + 300000 × 1 = 600000 ms.
        request.retryPolicy = DefaultRetryPolicy(300000, 1, 1f)
        queue.add(request)
    }

    private fun launchFilePicker() {
        val intent = Intent()

        if (viewModel.video == getString(R.string.video)) {
            intent.type = "video/*"
        } else {
            intent.type = "audio/*"
        }

        intent.action = Intent.ACTION_GET_CONTENT

        pickerLauncher?.launch(intent)
    }

    /**
     * Reverse of onFileSelected: it forgets the selection and shows the header instead of the
     * content, so the layout follows whether selectedPath is empty.
     */
    private fun clearSelectedFile() {
        selectedPath = ""
        selectedFile = null

        binding.titleText.text = selectedPath

        binding.headerLayout.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.GONE
    }

    /**
     * While isVideo is true this posts the item to createUrl; once an upload has flipped the flag,
     * it goes straight to the success screen.
     */
    private fun submitUpdate() {
        if (isVideo) {
            sendUpdateRequest()
        } else {
            openSuccessScreen()
        }
    }

    /**
     * Called by PickiT after the getPath request in handlePickerResult.
     */
    override fun PickiTonCompleteListener(
            path: String?,
            wasDriveFile: Boolean,
            wasUnknownProvider: Boolean,
            wasSuccessful: Boolean,
            errorMessage: String?
    ) {
        // A null path or a failed resolution stops here, and the user is asked to choose again.
        if (path == null || !wasSuccessful) {
            showSnackbar("Could not read the selected file. Please choose again")
            return
        }
        val isValid = isValidFileType(path!!)

        if (isValid) {
            // The resolved path feeds only the type check. The size check and onFileSelected use
            // filePath, the URI string saved by handlePickerResult. File.length() counts bytes, so
            // the limit here is 500000000 bytes.
            val fSize = File(filePath).length()

            val maxFileSize = Integer.parseInt("500000000")

            if (fSize <= maxFileSize) {
                onFileSelected(filePath)
            } else {
                showSnackbar("File cannot be greater than $maxFileSize. Please compress file and choose again")
            }
        }
    }

    /**
     * Posts tb as "table" to countUrl. handleCountResponse stores the number, and handleCountError
     * offers Retry, which calls this again with the same key.
     */
    private fun fetchUploadCount(tb: String) {
        showCancelProgressDialog()

        val queue = VolleySingleton.getInstance(requireContext().applicationContext).queue

        val request = object : StringRequest(
                Request.Method.POST,
                countUrl,
                { response ->
                    handleCountResponse(this@UpdateVidPlaylistFragment, response)
                },
                { error ->
                    handleCountError(this@UpdateVidPlaylistFragment, error)
                }) {
            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = LinkedHashMap()

                headers["Content-Type"] = "application/x-www-form-urlencoded"
                return headers
            }

            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()

                params["table"] = tb

                return params
            }
        }

        request.retryPolicy = DefaultRetryPolicy(300000, 1, 1f)
        queue.add(request)
    }

    /**
     * Needs uploadCount to have been set by handleCountResponse, because !! throws on null.
     * Example: a count of 3 becomes 4, the summary reads "Upload File 4", and the title input and
     * the selection are cleared for the next file.
     */
    private fun prepareNextUpload() {
        uploadCount = uploadCount!! + 1

        uploadText?.text = "Upload in progress"

        binding.passwordInput.setText("")

        binding.summaryText.text = "Upload File $uploadCount"

        clearSelectedFile()
    }

    /**
     * Finishing the host activity after starting the success activity stops back navigation from
     * returning here.
     */
    private fun openSuccessScreen() {
        val intent = Intent(requireContext(), UploadSuccessActivity::class.java)
        startActivity(intent)
        requireActivity().finish()
    }

    /**
     * Must run before pickFile can launch anything; each result is passed to handlePickerResult in
     * the companion object.
     */
    private fun registerPickerLauncher() {
        pickerLauncher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            handlePickerResult(this, result)
        }
    }

    /**
     * Keeps the path and a File for it, shows the path in titleText and swaps the header for the
     * content.
     */
    private fun onFileSelected(path: String) {
        selectedPath = path
        selectedFile = File(selectedPath)

        binding.titleText.text = selectedPath

        binding.headerLayout.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE
    }

    /**
     * Validation comes first; then isVideo decides which endpoint receives the file.
     */
    private fun startUpload() {
        if (!isInputValid()) {
            return
        }

        if (isVideo) {
            uploadVideo()
        } else {
            uploadAudio()
        }
    }

    /**
     * LENGTH_INDEFINITE keeps the snackbar up until "Ok" is tapped. The empty action still closes
     * it, as Snackbar does on any action click. It is anchored to footerLayout.
     */
    private fun showSnackbar(message: String) {
        Snackbar.make(binding.footerLayout, message, Snackbar.LENGTH_INDEFINITE)
                .setActionTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
                .setAction("Ok") {
                }
                .show()
    }

    /**
     * Builds and stores the transparent, non-cancelable progress dialog without showing it;
     * showCancelProgressDialog shows it later.
     */
    private fun showProgressDialog() {
        val alertDialogBuilder = AlertDialog.Builder(requireContext(), R.style.MyTransparentDialog)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.progress_bar, null)
        alertDialogBuilder.setView(dialogView)
        alertDialogBuilder.setCancelable(false)
        cancelProgressDialog = alertDialogBuilder.create()
    }

    /**
     * Builds the upload dialog and keeps its percentage and status text views, so the upload
     * callbacks can update them while the dialog is open.
     */
    private fun showUploadDialog() {
        val alertDialogBuilder = AlertDialog.Builder(requireContext())
        val inflater = this.layoutInflater
        val dialogView = inflater.inflate(R.layout.upload_dialog, null)
        alertDialogBuilder.setView(dialogView)
        progressText = dialogView.findViewById(R.id.progress_percentage)
        uploadText = dialogView.findViewById(R.id.upload_text)
        alertDialogBuilder.setCancelable(false)

        saveProgressDialog = alertDialogBuilder.create()
    }

    fun showCancelProgressDialog() {
        cancelProgressDialog.show()
    }

    fun showSaveProgressDialog() {
        saveProgressDialog.show()
    }

    fun dismissProgressDialog() {
        cancelProgressDialog.dismiss()
    }

    fun dismissSaveProgressDialog() {
        saveProgressDialog.dismiss()
    }

    /**
     * Sends the selected file under the field "doc" to videoUploadUrl, with all the item fields
     * plus count, ti and du. ti is the trimmed title input, and du is the trimmed emailInput, or
     * "-" when that is blank; for example, "   " trims to "" and becomes "-".
     */
    private fun uploadVideo() {
        val tT = binding.passwordInput.text.toString().trim()

        val tD = if (binding.emailInput.text.toString().trim().isEmpty()) {
            "-"
        } else {
            binding.emailInput.text.toString().trim()
        }

        try {
            showSaveProgressDialog()

            val uploadRequest = MultipartUploadRequest(requireContext(), videoUploadUrl)
                    .setMethod("POST")
                    .addFileToUpload(selectedPath, "doc")
                    .addParameter("vid", "yes")
                    .addParameter("title", viewModel.title!!)
                    .addParameter("authorEmail", viewModel.authorEmail!!)
                    .addParameter("description", viewModel.description!!)
                    .addParameter("price", viewModel.price!!)
                    .addParameter("category", viewModel.category!!)
                    .addParameter("filetype", viewModel.filetype!!)
                    .addParameter("count", uploadCount.toString())
                    .addParameter("id2", viewModel.secondaryId!!)
                    .addParameter("id1", viewModel.primaryId!!)
                    .addParameter("authorName", viewModel.authorName!!)
                    .addParameter("video", viewModel.video!!)
                    .addParameter("cat", viewModel.subCategory!!)
                    .addParameter("jpg", "yes")
                    .addParameter("image", viewModel.image!!)
                    .addParameter("length", viewModel.length!!)
                    .addParameter("link", viewModel.link!!)
                    .addParameter("ti", tT)
                    .addParameter("du", tD)

            // Subscribing with the fragment as lifecycle owner ties these callbacks to its
            // lifecycle. onCompletedWhileNotObserving is empty, so an upload that ends while
            // nothing observes it updates nothing here.
            uploadRequest.subscribe(requireContext(), this, object : RequestObserverDelegate {
                override fun onProgress(context: Context, uploadInfo: UploadInfo) {
                    progressText?.text = "${uploadInfo.progressPercent}"
                }

                // Marks the failure so that onCompleted skips parsing, closes the dialog, logs the
                // exception text if there is any and shows message 1.
                override fun onError(context: Context, uploadInfo: UploadInfo, exception: Throwable) {
                    uploadSucceeded = false

                    dismissSaveProgressDialog()

                    exception.message?.let { Log.e("errorMessage", it) }

                    showMessage(this@UpdateVidPlaylistFragment, "Oops! An error occurred while uploading 1")
                }

                // Runs after onSuccess or onError. With a stored body, a "response" key is shown
                // to the user, and any other JSON object, with or without "aresponse", sets
                // isVideo false and prepares the next file. No stored body gives message 6, and a
                // body that is not JSON gives message 2.
                override fun onCompleted(context: Context, uploadInfo: UploadInfo) {
                    dismissSaveProgressDialog()

                    if (uploadSucceeded) {
                        try {
                            if (response != null) {
                                val responseJson = JSONObject(response as String)
                                if (responseJson.has("response")) {
                                    val `object` = responseJson.getString("response")
                                    showMessage(this@UpdateVidPlaylistFragment, `object`)
                                } else if (responseJson.has("aresponse")) {
                                    isVideo = false
                                    resetUploadState(this@UpdateVidPlaylistFragment)
                                } else {
                                    isVideo = false
                                    resetUploadState(this@UpdateVidPlaylistFragment)
                                }
                            } else {
                                showMessage(this@UpdateVidPlaylistFragment, "Oops! An error occurred while uploading 6")
                            }
                        } catch (e1: JSONException) {
                            showMessage(this@UpdateVidPlaylistFragment, "Oops! An error occurred while uploading 2")
                        }
                    }
                }

                // Keeps the body for onCompleted and changes the dialog text while the server
                // processes the file.
                override fun onSuccess(context: Context, uploadInfo: UploadInfo, serverResponse: ServerResponse) {
                    uploadSucceeded = true

                    uploadText?.text = "Upload Successful, Please wait while processing ......"

                    response = serverResponse.bodyString
                }

                override fun onCompletedWhileNotObserving() {
                }
            })
        } catch (e: Exception) {
            // Any exception while building or subscribing the request closes the dialog and shows
            // ERR101.
            dismissSaveProgressDialog()
            showSnackbar("An error occurred. ERR101")
        }
    }

    /**
     * Same flow as uploadVideo, but sent to audioUploadUrl with only filetype, count, the two ids,
     * cat, ti and du besides the file. Its callbacks handle the reply the same way.
     */
    private fun uploadAudio() {
        val tT = binding.passwordInput.text.toString().trim()

        val tD = if (binding.emailInput.text.toString().trim().isEmpty()) {
            "-"
        } else {
            binding.emailInput.text.toString().trim()
        }

        try {
            showSaveProgressDialog()

            val uploadRequest = MultipartUploadRequest(requireContext(), audioUploadUrl)
                    .setMethod("POST")
                    .addFileToUpload(selectedPath, "doc")
                    .addParameter("filetype", viewModel.filetype!!)
                    .addParameter("count", uploadCount.toString())
                    .addParameter("id2", viewModel.secondaryId!!)
                    .addParameter("id1", viewModel.primaryId!!)
                    .addParameter("cat", viewModel.subCategory!!)
                    .addParameter("ti", tT)
                    .addParameter("du", tD)

            uploadRequest.subscribe(requireContext(), this, object : RequestObserverDelegate {
                override fun onProgress(context: Context, uploadInfo: UploadInfo) {
                    progressText?.text = "${uploadInfo.progressPercent}"
                }

                override fun onError(context: Context, uploadInfo: UploadInfo, exception: Throwable) {
                    uploadSucceeded = false

                    dismissSaveProgressDialog()

                    exception.message?.let { Log.e("errorMessage", it) }

                    showMessage(this@UpdateVidPlaylistFragment, "Oops! An error occurred while uploading 1")
                }

                override fun onCompleted(context: Context, uploadInfo: UploadInfo) {
                    dismissSaveProgressDialog()

                    if (uploadSucceeded) {
                        try {
                            if (response != null) {
                                val responseJson = JSONObject(response as String)
                                if (responseJson.has("response")) {
                                    val `object` = responseJson.getString("response")
                                    showMessage(this@UpdateVidPlaylistFragment, `object`)
                                } else if (responseJson.has("aresponse")) {
                                    isVideo = false
                                    resetUploadState(this@UpdateVidPlaylistFragment)
                                } else {
                                    isVideo = false
                                    resetUploadState(this@UpdateVidPlaylistFragment)
                                }
                            } else {
                                showMessage(this@UpdateVidPlaylistFragment, "Oops! An error occurred while uploading 6")
                            }
                        } catch (e1: JSONException) {
                            showMessage(this@UpdateVidPlaylistFragment, "Oops! An error occurred while uploading 2")
                        }
                    }
                }

                override fun onSuccess(context: Context, uploadInfo: UploadInfo, serverResponse: ServerResponse) {
                    uploadSucceeded = true

                    uploadText?.text = "Upload Successful, Please wait while processing ......"

                    response = serverResponse.bodyString
                }

                override fun onCompletedWhileNotObserving() {
                }
            })
        } catch (e: Exception) {
            dismissSaveProgressDialog()
            showSnackbar("An error occurred. ERR101")
        }
    }

    /**
     * On recreation the shared model is asked to restore what saveToState stored in
     * onSaveInstanceState.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState != null) {
            viewModel.restoreFromState()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflated through data binding; setting the lifecycle owner lets bound data follow the
        // fragment's lifecycle.
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_update_vid_playlist, container, false)

        binding.lifecycleOwner = this

        return binding.root
    }

    override fun PickiTonUriReturned() {

    }

    override fun PickiTonStartListener() {

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.saveToState()
    }

    /**
     * Order matters here: both dialogs must exist before fetchUploadCount shows one, and the
     * launcher and the PickiT instance must exist before the buttons can start a pick.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showUploadDialog()
        showProgressDialog()

        registerPickerLauncher()

        binding.closeButton.setOnClickListener { onBackClicked(this, it) }
        binding.actionRow.setOnClickListener { onClearClicked(this, it) }
        binding.backButton.setOnClickListener { onPickClicked(this, it) }
        binding.cancelButton.setOnClickListener { onUploadClicked(this, it) }
        binding.saveButton.setOnClickListener { onSubmitClicked(this, it) }

        filePicker = PickiT(requireContext(), this, requireActivity())

        // Example: subCategory "music" and secondaryId "12" give tb "music_12".
        tb = viewModel.subCategory + "_" + viewModel.secondaryId

        Log.d("tb", tb)

        fetchUploadCount(tb)
    }

    companion object {
        /**
         * Only an OK result that carries a URI goes on. The size reported by getFileSize is
         * compared with 500000000. Within the limit, the URI string is saved to filePath and
         * PickiT is asked to resolve a path, which arrives in PickiTonCompleteListener. Over the
         * limit, the max_vid_mess string is shown and nothing is stored.
         */
        private fun handlePickerResult(fragment: UpdateVidPlaylistFragment, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data

                if (data != null) {
                    val uri = data.data

                    if (uri != null) {
                        val path = data.data.toString()
                        val fSize = getFileSize(data.data!!, fragment.requireContext().applicationContext)
                        val maxFileSize = Integer.parseInt("500000000")

                        if (fSize <= maxFileSize) {
                            fragment.filePath = path
                            fragment.filePicker?.getPath(data.data, Build.VERSION.SDK_INT)
                        } else {
                            fragment.showSnackbar(fragment.getString(R.string.max_vid_mess))
                        }
                    }
                }
            }
        }

        private fun onSubmitClicked(fragment: UpdateVidPlaylistFragment, view: View) {
            fragment.submitUpdate()
        }

        private fun onUploadClicked(fragment: UpdateVidPlaylistFragment, view: View) {
            fragment.startUpload()
        }

        private fun onPickClicked(fragment: UpdateVidPlaylistFragment, view: View) {
            fragment.pickFile()
        }

        private fun onClearClicked(fragment: UpdateVidPlaylistFragment, view: View) {
            fragment.clearSelectedFile()
        }

        /**
         * Before the flag flips, the close button only pops this screen; after it, the whole
         * activity finishes.
         */
        private fun onBackClicked(fragment: UpdateVidPlaylistFragment, view: View) {
            if (fragment.isVideo) {
                fragment.findNavController().popBackStack()
            } else {
                fragment.requireActivity().finish()
            }
        }

        /**
         * Every branch closes the progress dialog and opens showErrorDialog with a message for the
         * Volley error type, so the user can retry the count. Subclasses such as NoConnectionError
         * fall under NetworkError.
         */
        private fun handleCountError(fragment: UpdateVidPlaylistFragment, error: VolleyError) {
            fragment.dismissProgressDialog()

            when (error) {
                is NetworkError -> {
                    val msg = fragment.getString(R.string.network_error_message)
                    fragment.showErrorDialog(msg)
                }

                is ServerError -> {
                    val msg = fragment.getString(R.string.server_error_message)
                    fragment.showErrorDialog(msg)
                }

                is AuthFailureError -> {
                    val msg = fragment.getString(R.string.auth_error_message)
                    fragment.showErrorDialog(msg)
                }

                is TimeoutError -> {
                    val msg = fragment.getString(R.string.timeout_error_message)
                    fragment.showErrorDialog(msg)
                }

                else -> {
                    val msg = fragment.getString(R.string.error_message)
                    fragment.showErrorDialog(msg)
                }
            }
        }

        /**
         * A "response" key must hold an integer, read with getInt. For example, {"response":3}
         * sets uploadCount to 3 and shows "Upload File 3". An "aresponse" string is shown in the
         * error dialog, and any other or unparsable body shows the generic error dialog.
         */
        private fun handleCountResponse(fragment: UpdateVidPlaylistFragment, response: String) {
            fragment.dismissProgressDialog()

            try {
                val responseJson = JSONObject(response)

                if (responseJson.has("response")) {
                    fragment.uploadCount = responseJson.getInt("response")

                    fragment.binding.summaryText.text = "Upload File ${fragment.uploadCount}"
                } else if (responseJson.has("aresponse")) {
                    val `object` = responseJson.getString("aresponse")
                    fragment.showErrorDialog(`object`)
                } else {
                    val msg = fragment.getString(R.string.error_message)
                    fragment.showErrorDialog(msg)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                val msg = fragment.getString(R.string.error_message)
                fragment.showErrorDialog(msg)
            }
        }

        /**
         * "response" text goes to a snackbar and "aresponse" opens the success screen. A reply
         * with neither key, or one that is not JSON, only closes the dialog, and JSON errors are
         * printed.
         */
        private fun handleUpdateResponse(fragment: UpdateVidPlaylistFragment, response: String) {
            fragment.dismissProgressDialog()

            try {
                val responseJson = JSONObject(response)
                if (responseJson.has("response")) {
                    val `object` = responseJson.getString("response")

                    fragment.showSnackbar(`object`)
                } else if (responseJson.has("aresponse")) {
                    fragment.openSuccessScreen()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        /**
         * Same classification as handleCountError, but each message is shown as a snackbar with no
         * retry.
         */
        private fun handleUpdateError(fragment: UpdateVidPlaylistFragment, error: VolleyError) {
            fragment.dismissProgressDialog()

            when (error) {
                is NetworkError -> {
                    val msg = fragment.getString(R.string.network_error_message)
                    fragment.showSnackbar(msg)
                }

                is ServerError -> {
                    val msg = fragment.getString(R.string.server_error_message)
                    fragment.showSnackbar(msg)
                }

                is AuthFailureError -> {
                    val msg = fragment.getString(R.string.auth_error_message)
                    fragment.showSnackbar(msg)
                }

                is TimeoutError -> {
                    val msg = fragment.getString(R.string.timeout_error_message)
                    fragment.showSnackbar(msg)
                }

                else -> {
                    val msg = fragment.getString(R.string.error_message)
                    fragment.showSnackbar(msg)
                }
            }
        }

        private fun showMessage(fragment: UpdateVidPlaylistFragment, message: String) {
            fragment.showSnackbar(message)
        }

        /**
         * Used by both upload callbacks after a reply with no "response" key, right after isVideo
         * is set false.
         */
        private fun resetUploadState(fragment: UpdateVidPlaylistFragment) {
            fragment.prepareNextUpload()
        }
    }
}
