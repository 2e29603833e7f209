/*
 * Sends a listing's fields, held in an activity-scoped BindingViewModel, to the server in one of
 * two ways: a URL-encoded Volley POST, or a multipart upload that carries a chosen PDF. submit
 * picks the route from pdfMode, which the menu button's clearSelection sets true. The PDF comes
 * from the system document picker, is size-checked, and its URI string is kept in selectedPath for
 * the upload. Both routes block the screen with a non-cancelable dialog, then either show the
 * server's text in a Snackbar or open UploadSuccessActivity and finish the host activity. The
 * dialogs and the picker launcher are built in onViewCreated, so every click and callback depends
 * on that having run.
 */
package com.example.tolu.v2.ui.nav

import android.app.Activity
import android.content.Context
import android.content.Intent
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
import androidx.fragment.app.createViewModelLazy
import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkError
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.example.tolu.R
import com.google.android.material.snackbar.Snackbar
import app.common.getFileSize
import app.binding.MainContentBinding
import java.io.File
import java.io.FileNotFoundException
import java.util.HashMap
import app.model.BindingViewModel
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.network.ServerResponse
import net.gotev.uploadservice.observer.request.RequestObserverDelegate
import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest
import network.VolleySingleton
import org.json.JSONException
import org.json.JSONObject
import com.hbisoft.pickit.PickiT
import com.hbisoft.pickit.PickiTCallbacks

class UpdateApproved3Fragment : Fragment(), PickiTCallbacks {
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: MainContentBinding
    /**
     * Blocking dialog for the multipart upload; its progress and status views are captured into
     * progressText and statusText.
     */
    lateinit var saveProgressDialog: AlertDialog
    /**
     * Built once per view and non-cancelable, so back or an outside tap can't hide it while an
     * upload runs; it stays hidden until showSaveProgress.
     */
    private fun setupUploadDialog() {
        val builder=AlertDialog.Builder(requireContext())
        val view=layoutInflater.inflate(R.layout.upload_dialog,null)
        builder.setView(view)
        progressText=view.findViewById(R.id.progress_text)
        statusText=view.findViewById(R.id.upload_status)
        builder.setCancelable(false)
        val alert=builder.create()
        saveProgressDialog = alert
    }
    lateinit var cancelProgressDialog: AlertDialog
    /**
     * Non-cancelable, so only handleCreateResponse or handleCreateError ends the spinner shown for
     * the form POST.
     */
    private fun setupCancelDialog() {
        val builder=AlertDialog.Builder(requireContext(),R.style.TransparentDialogTheme)
        builder.setView(layoutInflater.inflate(R.layout.progress_bar,null))
        builder.setCancelable(false)
        val alert=builder.create()
        cancelProgressDialog = alert
    }


    /**
     * Resolved lazily on first access from the host activity's store, factory and default extras,
     * so the instance outlives this fragment's recreation and is the one any other user of that
     * activity store gets; first access before attachment throws via requireActivity.
     */
    private val viewModel: BindingViewModel by createViewModelLazy(
        BindingViewModel::class,
        ActivityViewModelStoreSupplier(this),
        ActivityCreationExtrasSupplier(null,this),
        ActivityViewModelFactorySupplier(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved bundle exists only on recreation; restoreState then reloads what saveState
        // stored in onSaveInstanceState.
        savedInstanceState?.run {
            viewModel.restoreState()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting the fragment as lifecycleOwner lets the binding observe LiveData while this
        // fragment is alive.
        binding = DataBindingUtil.inflate<MainContentBinding>(inflater, R.layout.fragment_update_approved3, container, false).apply {
            lifecycleOwner = this@UpdateApproved3Fragment
        }
        return binding.root
    }

    /**
     * Both are filled by setupUploadDialog and stay null until then; the upload callbacks write to
     * them with safe calls.
     */
    private var progressText: TextView? = null
    private var statusText: TextView? = null
    /**
     * Body of the last successful multipart reply, written by onSuccess and read by onCompleted.
     */
    private var responseBody: String? = null
    private var selectedFile: File? = null
    private var uploadHelper: PickiT? = null
    /**
     * Null until registerPicker runs; launchPdfPicker then launches nothing.
     */
    private var pickerLauncher: ActivityResultLauncher<Intent>? = null
    private val createNoPdfUrl = "https://203.0.113.10/project/create_nopdf.php"
    private val createPdfUrl = "https://203.0.113.10/project/create_pdf.php"

    /**
     * false sends the form POST and true the multipart PDF upload; only clearSelection changes it.
     */
    private var pdfMode = false

    /**
     * Posts the fields form-encoded through the shared Volley queue and keeps the spinner up until
     * a reply or an error arrives.
     */
    private fun createWithoutPdf() {
        showCancelProgress()
        val queue: RequestQueue = VolleySingleton.getInstance(requireContext().applicationContext).getRequestQueue()
        val stringRequest: StringRequest =
            object : StringRequest(Request.Method.POST, createNoPdfUrl,
                Response.Listener<String> { response ->
                    handleCreateResponse(response)
                },
                Response.ErrorListener { error ->
                    handleCreateError(error)

                }) {

                // Sends an explicit form-encoded Content-Type that matches the body Volley builds
                // from getParams.
                override fun getHeaders(): MutableMap<String, String> {
                    val params: MutableMap<String, String> = mutableMapOf()
                    params.put("Content-Type", "application/x-www-form-urlencoded")
                    return params
                }

                // Read when Volley builds the body, so the view-model values current at send time
                // are used; every `!!` field must be non-null by then or building the body throws.
                override fun getParams(): MutableMap<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    params.put("cat", viewModel.cat!!)
                    params.put("id1", viewModel.id1!!)
                    params.put("title", viewModel.title!!)
                    params.put("authorEmail", viewModel.authorEmail!!)
                    params.put("description", viewModel.description!!)
                    params.put("price", viewModel.price!!)
                    params.put("category", viewModel.category!!)
                    params.put("subcategory", viewModel.subcategory!!)
                    params.put("downl", viewModel.download!!)
                    params.put("authorName", viewModel.authorName!!)
                    params.put("location", viewModel.location!!)
                    // On this route jpg is always "yes" and pdf "no"; the multipart route sends
                    // pdf "yes" instead.
                    params.put("jpg", "yes")
                    params.put("image", viewModel.image!!)
                    params.put("pdf", "no")
                    return params
                }
            }





        // 300000 ms (five minutes) timeout, 0 retries and a backoff multiplier of 1.0, so a slow
        // server gets one long attempt and the POST is not re-sent.
        stringRequest.setRetryPolicy(DefaultRetryPolicy(
            300000,
            0,
            1.0f
        ))

        // Queuing starts the request asynchronously; Volley delivers both listeners later on the
        // main thread.
        queue.add(stringRequest)

    }

    /**
     * Hides the spinner and parses the reply as a JSON object. A "response" key is shown as text,
     * an "aresponse" key opens the success screen, and a reply with neither leaves the form
     * showing with no message.
     */
    private fun handleCreateResponse(response: String?) {
        // The reply may arrive after the fragment is detached; getString needs an attached
        // fragment, so the reply is dropped then.
        if (!isAdded) return
        dismissCancelProgress()
        try {
            // Example: {"response":"Duplicate title"} shows that text, while a plain-text or HTML
            // reply throws JSONException and shows error_message.
            val jsonObject = JSONObject(response)
            if (jsonObject.has("response")) {
                val serverResponse = jsonObject.getString("response")
                showMessage(serverResponse)
            }else if (jsonObject.has("aresponse")) {
                openUploadSuccess()
            }

        } catch (e: JSONException) {
            e.printStackTrace()
            showMessage(getString(R.string.error_message))
        }
    }

    /**
     * Maps the Volley error type to a string resource. NoConnectionError is a NetworkError
     * subclass, so it gets the network message; other types such as ParseError get the generic
     * one.
     */
    private fun handleCreateError(error: VolleyError) {
        if (!isAdded) return
        dismissCancelProgress()
        if (error is NetworkError) {
            val serverResponse = getString(R.string.network_error_message)
            showMessage(serverResponse)
        } else if (error is ServerError) {
            val serverResponse = getString(R.string.server_error_message)
            showMessage(serverResponse)
        } else if (error is AuthFailureError) {
            val serverResponse = getString(R.string.auth_error_message)
            showMessage(serverResponse)
        } else if (error is TimeoutError) {
            val serverResponse = getString(R.string.timeout_error_message)
            showMessage(serverResponse)
        } else {
            val serverResponse = getString(R.string.error_message)
            showMessage(serverResponse)
        }
    }

    override fun PickiTonUriReturned() {}
    override fun PickiTonStartListener() {}
    override fun PickiTonProgressUpdate(progress: Int) {}
    override fun PickiTonCompleteListener(
        originalName: String?,
        wasDriveFile: Boolean,
        wasUnknownProvider: Boolean,
        wasSuccessful: Boolean,
        reason: String?
    ) {
    }

    /**
     * The dialogs and the picker launcher are created before the listeners that use them.
     * Registering for a result is allowed here because the fragment is not yet started.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUploadDialog()
        setupCancelDialog()
        registerPicker()
        // titleLoaded must be non-null. The title is copied into the heading only the first time
        // for this view model; the flag then stays true, so a recreated view skips it.
        val b = viewModel.titleLoaded!!
        if (!b) {
            binding.headingView.text = viewModel.title
            viewModel.titleLoaded = true
        }
        // These method references fit View.OnClickListener because each handler takes the clicked
        // View.
        binding.backButton.setOnClickListener(::onBackClick)
        // Button names don't match roles: menuButton resets to PDF mode and cancelButton opens the
        // picker.
        binding.menuButton.setOnClickListener(::onResetClick)
        binding.cancelButton.setOnClickListener(::onPickClick)
        binding.confirmButton.setOnClickListener(::onSubmitClick)
        uploadHelper = PickiT(requireContext(), this, requireActivity())
    }

    /**
     * Turns PDF mode on and empties the selection, then shows topLayout and hides middleLayout;
     * setSelectedFile does the reverse swap.
     */
    private fun clearSelection() {
        pdfMode = true
        selectedPath = ""
        selectedFile = null
        // The heading now shows the empty path in place of the title.
        binding.headingView.text = selectedPath
        binding.topLayout.visibility = View.VISIBLE
        binding.middleLayout.visibility = View.GONE
    }

    /**
     * Asks the system picker for one openable document of type application/pdf; the result goes to
     * onPickerResult.
     */
    private fun launchPdfPicker() {
        val intent = Intent("android.intent.action.OPEN_DOCUMENT")
        intent.addCategory("android.intent.category.OPENABLE")
        intent.type = "application/pdf"
        pickerLauncher?.launch(intent)
    }

    /**
     * Starts the success screen, then finishes the host activity so back does not return to the
     * submitted form.
     */
    private fun openUploadSuccess() {
        val intent = Intent(requireContext(), UploadSuccessActivity::class.java)
        startActivity(intent)
        requireActivity().finish()
    }

    /**
     * Back finishes the whole host activity rather than popping this fragment.
     */
    private fun onBackClick(view: View) {
        requireActivity().finish()
    }

    private fun onResetClick(view: View) {
        clearSelection()
    }

    private fun onPickClick(view: View) {
        pickPdf()
    }

    private fun onSubmitClick(view: View) {
        submit()
    }

    private fun pickPdf() {
        launchPdfPicker()
    }

    private fun registerPicker() {
        // StartActivityForResult hands back the raw ActivityResult; the URI is read from its data
        // Intent.
        pickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onPickerResult(it) }
    }

    private fun onPickerResult(result: ActivityResult) {

        // Only RESULT_OK with a non-null data URI is used; a cancelled picker or a missing URI
        // leaves the selection as it was.
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.data?.run {
                toString()?.also { fileSelected ->
                    val uri = result.data?.data!!
                    val fileSize = getFileSize(uri,requireContext().applicationContext)
                    // Sizes up to and including 40000000 are kept: 40000000 passes, while 40000001
                    // shows max_book_mess and keeps the previous selection.
                    if (fileSize <= 40000000) {
                        setSelectedFile(fileSelected)
                    } else {
                        showMessage(getString(R.string.max_book_mess))
                    }

                }
            }
        }
    }


    /**
     * Empty means nothing is selected, and validateSelection checks exactly this value.
     */
    private var selectedPath = ""
    /**
     * Stores the picked string, shows it in the heading and swaps to middleLayout; the multipart
     * upload reads selectedPath, not selectedFile.
     */
    private fun setSelectedFile(it:String) {
        selectedPath = it
        selectedFile = File(selectedPath)
        binding.headingView.text = selectedPath
        binding.topLayout.visibility = View.GONE
        binding.middleLayout.visibility = View.VISIBLE
    }

    private fun submit() {
        if (pdfMode) {
            uploadPdf()
        } else {
            createWithoutPdf()
        }
    }

    /**
     * Reset to true at each upload start; onError sets it false so the completion callbacks that
     * follow skip success handling.
     */
    var isObserving = true
    /**
     * Runs only when a selection exists. Sends the picked document under field "doc", with the
     * form route's fields plus pdf=yes, and subscribes a delegate tied to this fragment's
     * lifecycle.
     */
    private fun uploadPdf() {
        if (validateSelection()) {
            showSaveProgress()
            isObserving = true
            try {
                // Building or subscribing can throw before any callback runs; the catch below then
                // hides the dialog and shows a message.
                MultipartUploadRequest(requireContext(), createPdfUrl)
                    .setMethod("POST")
                    .addFileToUpload(selectedPath, "doc")
                    .addParameter("pdf", "yes")
                    .addParameter("title", viewModel.title!!)
                    .addParameter("authorEmail", viewModel.authorEmail!!)
                    .addParameter("description", viewModel.description!!)
                    .addParameter("price", viewModel.price!!)
                    .addParameter("category", viewModel.category!!)
                    .addParameter("subcategory", viewModel.subcategory!!)
                    .addParameter("downl", viewModel.download!!)
                    .addParameter("id1", viewModel.id1!!)
                    .addParameter("authorName", viewModel.authorName!!)
                    .addParameter("location", viewModel.location!!)
                    .addParameter("cat", viewModel.cat!!)
                    .addParameter("jpg", "yes")
                    .addParameter("image", viewModel.image!!)
                    .subscribe(requireContext(), this, object : RequestObserverDelegate {

                        // Runs after onSuccess or onError. After a success, responseBody decides
                        // the outcome: {"response":"..."} shows that text, any other JSON object
                        // opens the success screen, a null body also opens it, and a non-JSON body
                        // shows error 2.
                        override fun onCompleted(context: Context, uploadInfo: UploadInfo) {
                            dismissSaveProgress()
                            // False after onError, whose message has already been shown.
                            if (isObserving) {
                                try {
                                    responseBody?.also { response ->
                                        val jsonObject = JSONObject(response)
                                        if (jsonObject.has("response")) {
                                            val serverResponse = jsonObject.getString("response")
                                            showMessage(serverResponse)
                                        } else if (jsonObject.has("aresponse")) {
                                            openUploadSuccess()
                                        }else {
                                            // Any other reply is treated as a completed upload
                                            openUploadSuccess()
                                        }
                                    }
                                    if (responseBody == null) {
                                        openUploadSuccess()
                                    }
                                } catch (e: JSONException) {
                                    showMessage("Oops! An error occurred while uploading 2")
                                }
                            }
                        }

                        // Called when the upload ended while this fragment was not observing. If
                        // isObserving is still true, the success screen opens without reading any
                        // reply; if false, error 3 is shown.
                        override fun onCompletedWhileNotObserving() {
                            if (isObserving) {
                                openUploadSuccess()
                            } else {
                                showMessage("Oops! An error occurred while uploading 3")
                            }

                        }
                        // Clears isObserving first so the following onCompleted skips reply
                        // handling, then hides the dialog, logs any message and shows error 1.
                        override fun onError(
                            context: Context, uploadInfo: UploadInfo,
                            throwable: Throwable,
                        ) {
                            isObserving = false
                            dismissSaveProgress()
                            throwable.message?.also {
                                Log.e("errorMessage", it)
                            }
                            showMessage("Oops! An error occurred while uploading 1")
                        }


                        // progressPercent is shown as a bare number, for example 42 for 42%.
                        override fun onProgress(context: Context, uploadInfo: UploadInfo) {
                            progressText?.text = uploadInfo.progressPercent.toString()
                        }

                        // Only records the body and updates the status; onCompleted handles the
                        // reply and dismisses the dialog.
                        override fun onSuccess(context: Context, uploadInfo: UploadInfo, serverResponse: ServerResponse) {
                            statusText?.text = "Upload Successful, Please wait while processing ......"
                            responseBody = serverResponse.bodyString
                        }


                    })

            } catch (e: Exception) {
                // Catches failures while the request is built or started. FileNotFoundException
                // and IllegalArgumentException get specific hints; anything else gets the generic
                // text.
                Log.e("uploadPdf", "Upload could not be started", e)
                dismissSaveProgress()
                if (e is FileNotFoundException) {
                    showMessage("Please Select a file")

                } else if (e is IllegalArgumentException) {
                    showMessage("Please Choose file from Phone Storage")
                }else{
                    showMessage("Oops! An error occurred while uploading")
                }
            }

        }
    }

    /**
     * An indefinite Snackbar anchored on bottomLayout stays until Ok is tapped or another Snackbar
     * replaces it. Tapping the action dismisses it, and the Ok handler adds nothing more.
     */
    private fun showMessage(message: String) {
        val failSnackBar = Snackbar.make(binding.bottomLayout, message, Snackbar.LENGTH_INDEFINITE)
            .setActionTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            .setAction("Ok") {
                onSnackbarOk(it)
            }

        failSnackBar.show()
    }

    private fun onSnackbarOk(view:View){

    }

    /**
     * Only an empty selectedPath fails; it shows a message and stops uploadPdf before any dialog
     * opens.
     */
    private fun validateSelection(): Boolean {
        return if (selectedPath == "") {
            showMessage("Please select a video/audio")
            false
        } else {
            true
        }
    }

    /**
     * These four need the dialogs built in onViewCreated; calling them earlier throws on the
     * uninitialized lateinit.
     */
    fun showCancelProgress() {
        cancelProgressDialog.show()
    }

    fun dismissCancelProgress() {
        cancelProgressDialog.dismiss()
    }

    fun showSaveProgress() {
        saveProgressDialog.show()
    }

    fun dismissSaveProgress() {
        saveProgressDialog.dismiss()
    }

    /**
     * Pairs with restoreState in onCreate: the view model is asked to persist its state whenever
     * this fragment's state is saved.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.saveState()
    }

}
