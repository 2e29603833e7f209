/*
 * Lets the user update an item's record by form post alone, or together with a replacement video
 * or audio file picked from the device. A pick runs from openFilePicker through filePickerLauncher
 * to handlePickResult, which size-checks the URI and hands it to PickiT; PickiTonCompleteListener
 * then checks the extension and size before showSelectedFile records the choice. On submit,
 * noFileSelected chooses between a Volley form post and a multipart upload, both sending fields
 * from the shared ItemDetailViewModel. A JSON reply with "response" is shown as a snackbar, and
 * one with "aresponse" opens UploadSuccessActivity. The dialogs, the picker launcher and PickiT
 * are set up in onViewCreated, so no pick or submit can run before it.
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
import androidx.appcompat.app.AlertDialog
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NoConnectionError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.example.tolu.R
import com.google.android.material.snackbar.Snackbar
import app.common.getFileSize
import app.binding.DialogBaseBinding
import java.io.File
import java.io.FileNotFoundException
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
import com.hbisoft.pickit.PickiT
import com.hbisoft.pickit.PickiTCallbacks

class UpdateVidSingleFragment : Fragment(), PickiTCallbacks {

    /**
     * Scoped to the host activity, so the item fields survive this fragment being recreated; every
     * field read with !! at submit throws if still null.
     */
    private val viewModel: ItemDetailViewModel by activityViewModels()
    lateinit var binding: DialogBaseBinding
    /**
     * Target of the form post used when no file is chosen; videoUploadUrl below takes the
     * multipart upload.
     */
    private val noVideoUploadUrl: String = "https://203.0.113.10/video/create_novid.php"
    private val videoUploadUrl: String = "https://203.0.113.10/video/create_vid.php"
    /**
     * Both dialogs are built in onViewCreated; showing or dismissing them before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var saveProgressDialog: AlertDialog
    lateinit var cancelProgressDialog: AlertDialog
    /**
     * Both point into the save dialog's layout and are set once by createSaveProgressDialog; while
     * null, the progress and status updates are skipped.
     */
    private var progressText: TextView? = null
    private var statusText: TextView? = null
    /**
     * Written by onSuccess and read by onCompleted; it keeps its last value until a later success
     * overwrites it.
     */
    private var uploadResponse: String? = null
    private var selectedFile: File? = null
    private var mediaUriProcessor: PickiT? = null
    private var filePickerLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Decides the submit branch: only showSelectedFile sets it false, and resetSelection sets it
     * back to true.
     */
    private var noFileSelected = true
    /**
     * Set true when an upload starts and false in onError, so onCompleted and
     * onCompletedWhileNotObserving can tell a failed upload from a good one.
     */
    var uploadActive = true

    private var selectedPath = ""
    /**
     * Holds the picked content URI as a string between handlePickResult and the later PickiT
     * callback.
     */
    private var selectedUri = ""

    private fun pickFile() {
        openFilePicker()

    }

    /**
     * The cancel dialog stays up until handleServerResponse or handleVolleyError dismisses it,
     * since each listener calls back into one of them.
     */
    private fun uploadWithoutVideo() {
        showCancelDialog()
        val queue = VolleySingleton.getInstance(requireContext().applicationContext).requestQueue
        val responseListener = Response.Listener<String> { handleServerResponse(it) }
        val errorListener = Response.ErrorListener { error: VolleyError -> handleVolleyError(error) }
        val request: StringRequest = object : StringRequest(Request.Method.POST,
                noVideoUploadUrl, responseListener, errorListener) {
            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = LinkedHashMap()
                headers["Content-Type"] = "application/x-www-form-urlencoded"
                return headers
            }

            // Volley calls this when it builds the request body, so the !! checks on the view
            // model run then, not when the request object is made.
            override fun getParams(): Map<String, String> {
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
                // The fixed "jpg" = "yes" and "vid" = "no" values mark this as a post with no new
                // file.
                params["jpg"] = "yes"
                params["image"] = viewModel.image!!
                params["vid"] = "no"
                params["length"] = viewModel.length!!
                params["link"] = viewModel.link!!
                return params
            }
        }
        // The timeout is 5 * 60 * 1000 = 300000 ms, kept with Volley's default retry count and
        // backoff multiplier.
        request.retryPolicy = DefaultRetryPolicy(
                5 * 60 * 1000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        queue.add(request)
    }


    /**
     * The dialog is dismissed first so that every outcome, including unparsable JSON, leaves the
     * screen usable.
     */
    private fun handleServerResponse(response: String) {
        dismissCancelDialog()
        try {
            val jsonObject = JSONObject(response)
            if (jsonObject.has("response")) {
                val ob = jsonObject.getString("response")
                showSnackbar(ob)
            }
            else if (jsonObject.has("aresponse")) {

                openUploadSuccess()
            }



        } catch (e: JSONException) {
            e.printStackTrace()
            showSnackbar(getString(R.string.error_message))
        }
    }

    /**
     * Maps each Volley error subclass to its own message; any other error type falls through to
     * the generic error text.
     */
    private fun handleVolleyError(error: VolleyError) {
        dismissCancelDialog()
        when (error) {
            is NoConnectionError -> {
                showSnackbar(getString(R.string.network_error_message))
            }
            is ServerError -> {
                showSnackbar(getString(R.string.server_error_message))
            }
            is AuthFailureError -> {
                showSnackbar(getString(R.string.auth_error_message))
            }
            is TimeoutError -> {
                showSnackbar(getString(R.string.timeout_error_message))
            }
            else -> {
                showSnackbar(getString(R.string.error_message))
            }
        }
    }

    private fun openFilePicker() {

        val intent = Intent()
        // Any value of viewModel.video other than the video string, null included, opens the
        // picker for audio.
        if (viewModel.video == getString(R.string.video)) {
            intent.type = "video/*"
        } else {

            intent.type = "audio/*"
        }
        intent.action = Intent.ACTION_GET_CONTENT


        // Does nothing if registerFilePicker has not run yet.
        filePickerLauncher?.launch(intent)
    }

    /**
     * selectedUri is left as it was; the next pick overwrites it.
     */
    private fun resetSelection() {
        noFileSelected = true
        selectedPath = ""
        selectedFile = null
        binding.titleView.text = selectedPath
        binding.topLayout.visibility = View.VISIBLE
        binding.middleLayout.visibility = View.GONE
    }

    private fun createCancelProgressDialog() {
        val builder = AlertDialog.Builder(requireContext(), R.style.alert_dialog_style)
        // Not cancelable, so only dismissCancelDialog can close it.
        val customLayout = layoutInflater.inflate(R.layout.progress_bar, null)
        builder.setView(customLayout)
        builder.setCancelable(false)
        cancelProgressDialog = builder.create()
    }

    /**
     * progressText and statusText are looked up here, so they refer to this dialog's views for the
     * life of the fragment.
     */
    private fun createSaveProgressDialog() {
        val builder = AlertDialog.Builder(requireContext())
        val customLayout = layoutInflater.inflate(R.layout.upload_dialog, null)
        builder.setView(customLayout)
        progressText = customLayout.findViewById(R.id.progress_text)
        statusText = customLayout.findViewById(R.id.status_text)

        builder.setCancelable(false)
        saveProgressDialog = builder.create()
    }


    /**
     * Finishes the host activity as well, so Back does not return to this form after a successful
     * save.
     */
    private fun openUploadSuccess() {
        val intent = Intent(requireContext(), UploadSuccessActivity::class.java)
        startActivity(intent)
        requireActivity().finish()

    }

    private fun onBackClick(view: View) {
        findNavController().navigateUp()
    }

    private fun onResetClick(view: View) {
        resetSelection()
    }

    private fun onPickClick(view: View) {
        pickFile()
    }

    private fun onSubmitClick(view: View) {
        submit()
    }

    /**
     * The contract's result is handled by handlePickResult, so the launcher must be registered
     * before openFilePicker can do anything.
     */
    private fun registerFilePicker() {
        this.filePickerLauncher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
        ) { result ->
            handlePickResult(result)
        }
    }

    /**
     * Ignored unless the picker returned RESULT_OK with a URI; for example, a cancelled pick
     * leaves every selection field unchanged.
     */
    private fun handlePickResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                data.data?.let { uri ->

                    val path = uri.toString()
                    val fileSize = getFileSize(uri, requireContext().applicationContext)
                    // A URI over the 500000000 limit is rejected here, before PickiT is asked to
                    // resolve it.
                    if (fileSize <= "500000000".toInt()) {
                        selectedUri = path
                        // PickiT resolves the URI to a file path and reports back through
                        // PickiTonCompleteListener; nothing is recorded as selected until then.
                        mediaUriProcessor?.getPath(result.data?.data, Build.VERSION.SDK_INT)
                    } else {
                        showSnackbar(getString(R.string.max_vid_mess))
                    }
                }
            }
        }
    }


    /**
     * Swaps the pick area for the selected-file area and marks a file as chosen, which sends the
     * next submit through uploadVideo.
     */
    private fun showSelectedFile(path: String) {
        selectedPath = path
        selectedFile = File(selectedPath)
        noFileSelected = false
        binding.titleView.text = selectedPath
        binding.topLayout.visibility = View.GONE
        binding.middleLayout.visibility = View.VISIBLE

    }

    private fun submit() {
        if (noFileSelected) {
            uploadWithoutVideo()
        } else {
            uploadVideo()
        }
    }

    /**
     * Does nothing beyond showing a snackbar when selectedPath is empty.
     */
    private fun uploadVideo() {
        if (hasSelectedFile()) {
            uploadActive = true
            showSaveDialog()

            try {
                // The builder and subscribe can throw before any network work starts, for example
                // on a bad file; the catch below closes the dialog and reports it.
                MultipartUploadRequest(requireContext(), videoUploadUrl)
                        .setMethod("POST")
                        .addFileToUpload(selectedPath, "doc")
                        .addParameter("vid", "yes")
                        .addParameter("title", viewModel.title!!)
                        .addParameter("authorEmail", viewModel.authorEmail!!)
                        .addParameter("description", viewModel.description!!)
                        .addParameter("price", viewModel.price!!)
                        .addParameter("category", viewModel.category!!)
                        .addParameter("filetype", viewModel.filetype!!)
                        .addParameter("id2", viewModel.secondaryId!!)
                        .addParameter("id1", viewModel.primaryId!!)
                        .addParameter("authorName", viewModel.authorName!!)
                        .addParameter("video", viewModel.video!!)
                        .addParameter("cat", viewModel.subCategory!!)
                        .addParameter("jpg", "yes")
                        .addParameter("image", viewModel.image!!)
                        .addParameter("length", viewModel.length!!)
                        .addParameter("link", viewModel.link!!)
                        .subscribe(requireContext(), this, object : RequestObserverDelegate {
                            // Writes the bare percent number into the save dialog.
                            override fun onProgress(context: Context, uploadInfo: UploadInfo) {
                                progressText?.text = uploadInfo.progressPercent.toString()
                            }

                            override fun onSuccess(context: Context, uploadInfo: UploadInfo, serverResponse: ServerResponse) {
                                statusText?.text = "Upload Successful, Please wait while processing ......"
                                // Kept only for onCompleted, which parses it after the dialog
                                // closes.
                                uploadResponse = serverResponse.bodyString
                            }

                            override fun onError(context: Context, uploadInfo: UploadInfo, throwable: Throwable) {
                                // Clearing uploadActive stops onCompleted from also parsing a
                                // reply or opening the success screen.
                                uploadActive = false
                                dismissSaveDialog()

                                if (throwable.message != null) {
                                    Log.e("errorMessage", throwable.message!!)
                                }

                                showSnackbar("Oops! An error occurred while uploading 1")

                            }

                            // With uploadActive still true, a missing body or JSON without
                            // "response" all count as success and open UploadSuccessActivity.
                            override fun onCompleted(context: Context, uploadInfo: UploadInfo) {
                                dismissSaveDialog()
                                if (uploadActive) {
                                    try {


                                        if (uploadResponse != null) {
                                            val jsonObject = JSONObject(uploadResponse!!)
                                            if (jsonObject.has("response")) {
                                                val ob = jsonObject.getString("response")
                                                showSnackbar(ob)

                                            } else if (jsonObject.has("aresponse")) {
                                                openUploadSuccess()

                                            } else {
                                                openUploadSuccess()

                                            }
                                        } else {
                                            openUploadSuccess()

                                        }

                                    } catch (e: JSONException) {
                                        showSnackbar("Oops! An error occurred while uploading 2")
                                    }
                                }

                            }

                            // Runs when the upload ends while nothing is observing it, so only
                            // uploadActive shows whether it failed.
                            override fun onCompletedWhileNotObserving() {


                                if (uploadActive) {
                                    openUploadSuccess()
                                } else {
                                    showSnackbar("Oops! An error occurred while uploading 3")
                                }

                            }
                        })


            } catch (exc: Exception) {



                // Exceptions here come from setting up the request, so the upload never started.
                Log.e("uploadVideo", "Upload could not be started", exc)
                dismissSaveDialog()
                when (exc) {
                    is FileNotFoundException -> {
                        showSnackbar("Please Select a file")
                    }
                    is IllegalArgumentException -> {
                        showSnackbar("Please Choose file from Phone Storage")
                    }
                    else -> {
                        showSnackbar("Oops! An error occurred while uploading")
                    }
                }
            }
        }
    }

    /**
     * The snackbar stays until the user taps "Ok"; the action itself does nothing beyond that
     * dismissal.
     */
    private fun showSnackbar(message: String) {
        Snackbar.make(binding.footerLayout, message, Snackbar.LENGTH_INDEFINITE)
                .setBackgroundTint(ContextCompat.getColor(requireContext(), R.color.black))
                .setAction("Ok") { onSnackbarOk(it) }
                .show()
    }

    private fun onSnackbarOk(view: View) {
    }

    /**
     * selectedPath is empty until showSelectedFile runs and again after resetSelection.
     */
    private fun hasSelectedFile(): Boolean {
        if (selectedPath == "") {
            showSnackbar("Please select a video/audio")

            return false
        }
        return true
    }


    /**
     * Check if the uploaded file is valid
     * @param path the file path as string
     */
    private fun isValidFileType(path: String): Boolean {
        // With filetype "mp4", "/a/b.mp4" matches p1 and "/a/b.MP4" matches p2, but "/a/b.Mp4"
        // matches neither and is rejected.
        val extPattern1 = "(.*).${viewModel.filetype!!.lowercase(Locale.ROOT)}"
        val extPattern2 = "(.*).${viewModel.filetype!!.uppercase(Locale.ROOT)}"
        val p1 = Regex(extPattern1)
        val p2 = Regex(extPattern2)

        // Any failed match also shows a snackbar, so callers only need to act on true.
        if (p1.matches(path)) {
            return true
        } else if (p2.matches(path)) {
            return true
        } else {
            showSnackbar("Invalid file format. Please ensure that file format is same as file 1 upload")
            return false
        }

    }


    /**
     * The view model is restored from saved state only when the fragment is recreated, before any
     * view is built.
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
    ): View? {
        binding = DataBindingUtil
                .inflate(
                        inflater,
                        R.layout.fragment_update_vid_single,
                        container, false
                )
        // Lets data-bound views in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with restoreFromState in onCreate so the form fields come back after recreation.
        viewModel.saveToState()
    }

    /**
     * Dialogs, the picker and PickiT are set up here, before any click listener can reach them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createSaveProgressDialog()
        createCancelProgressDialog()
        registerFilePicker()

        // set makes the title copy into titleView happen once; viewModel.set must already be
        // non-null or this throws.
        if (!viewModel.set!!) {
            binding.titleView.text = viewModel.title
            viewModel.set = true
        }
        binding.closeButton.setOnClickListener { onBackClick(it) }
        binding.helpButton.setOnClickListener { onResetClick(it) }
        binding.positiveButton.setOnClickListener { onPickClick(it) }
        binding.negativeButton.setOnClickListener { onSubmitClick(it) }

        // Takes this fragment as its callback target, so resolved paths arrive in the PickiT
        // callbacks below.
        mediaUriProcessor = PickiT(requireContext(), this, requireActivity())

    }

    override fun PickiTonProgressUpdate(progress: Int) {

    }

    override fun PickiTonStartListener() {
    }

    /**
     * A null path means PickiT could not resolve the URI, so nothing is selected.
     */
    override fun PickiTonCompleteListener(path: String?, wasDriveFile: Boolean, wasUnknownProvider: Boolean, wasSuccessful: Boolean, uri: String?) {
        if (path == null) {
            showSnackbar(getString(R.string.error_message))
            return
        }
        if (isValidFileType(path)) {
            // Size is checked again on the resolved file, since handlePickResult's check went
            // through getFileSize on the URI.
            if (File(path).length() <= "500000000".toInt()) {
                showSelectedFile(selectedUri)
            } else {
                showSnackbar("File cannot be greater than 500000000. Please compress file and choose again")
            }
        }

    }

    override fun PickiTonUriReturned() {
    }

    /**
     * These four helpers need the lateinit dialogs from onViewCreated; the upload and Volley
     * callbacks call them to open and close progress.
     */
    fun dismissCancelDialog() {
        cancelProgressDialog.dismiss()
    }

    fun dismissSaveDialog() {
        saveProgressDialog.dismiss()
    }

    fun showCancelDialog() {
        cancelProgressDialog.show()
    }

    fun showSaveDialog() {
        saveProgressDialog.show()
    }

}
