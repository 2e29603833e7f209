/*
 * Final step of a book upload: the user picks a PDF through the system document picker and a cover
 * image through an image picker, and the book is then sent as a multipart POST. The POST carries
 * the PDF, metadata collected earlier in the activity-scoped view model, and the cover bitmap as
 * JPEG encoded in Base64. While the upload runs, a non-cancelable dialog shows progress. The
 * isActive flag and uploadResponse link uploadBook to the observer callbacks: onSuccess stores the
 * body, onError clears the flag, and onCompleted uses both to choose between an error snackbar and
 * the success activity. onCreateView must run before onViewCreated, which builds the dialog and
 * wires the launchers and buttons.
 */
package com.example.tolu.v2.ui.nav

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.example.tolu.R
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FragmentBookUploadStep3Binding
import app.model.BookUploadViewModel
import app.common.SessionManager
import app.common.getFileSize
import picker.ImagePickerContract
import com.hbisoft.pickit.PickiT
import com.hbisoft.pickit.PickiTCallbacks
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.network.ServerResponse
import net.gotev.uploadservice.observer.request.RequestObserverDelegate
import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint
class BookUploadStep3Fragment : BookUploadStep3BaseFragment(), PickiTCallbacks {

    /**
     * Scoped to the host activity, so values entered on earlier steps (title, category, price and
     * so on) are read here when the request is built.
     */
    private val viewModel: BookUploadViewModel by activityViewModels()

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * constructed, before it is created, as the Activity Result API requires.
     */
    private val imagePicker = registerImagePicker()

    private fun pickBook() {
        launchFilePicker()
    }

    private fun launchImagePicker() {
        // Requests a single image; the result callback only reads the first element of the
        // returned list.
        val request = ImagePickerContract.PickerRequest(ImagePickerContract.PickerMode.IMAGES_ONLY, 1)
        imagePicker.launch(request)
    }

    /**
     * Holds the chosen document's content URI string, not a filesystem path; the empty string
     * means "no book chosen" and is what validateInputs tests for.
     */
    private var bookPath: String = ""
    private fun launchFilePicker() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "application/pdf"
        // Asks for read access and a persistable grant on the returned URI so the upload service
        // can open it later.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
        // filePicker stays null until registerFilePicker runs in onViewCreated; the ?. call skips
        // the launch until then.
        filePicker?.launch(intent)
    }

    /**
     * Clearing bookPath makes validateInputs reject an upload until a new book is picked; the
     * layouts swap back to the empty-state toolbar.
     */
    private fun resetBookSelection() {
        bookPath = ""
        bookFile = null
        binding.titleText.text = bookPath
        binding.toolbarLayout.visibility = View.VISIBLE
        binding.bodyLayout.visibility = View.GONE
    }

    /**
     * Nulling imageUri makes validateInputs fail with the image message. uploadBook reads the
     * bitmap from the ImageView drawable, so clearing the preview here matters as well.
     */
    private fun resetCoverImage() {
        imageUri = null
        binding.coverImage.setImageURI(imageUri)
        binding.mediaLayout.visibility = View.GONE
        binding.infoLayout.visibility = View.VISIBLE
    }

    private fun hideProgressDialog() {
        //Hide uploading dialog
        progressDialog.dismiss()
    }

    private var filePicker: ActivityResultLauncher<Intent>? = null
    private fun registerImagePicker(): ActivityResultLauncher<ImagePickerContract.PickerRequest> {
        return registerForActivityResult(
                ImagePickerContract()) {
            imageUri = it[0]
            binding.coverImage.setImageURI(imageUri)
            binding.mediaLayout.visibility = View.VISIBLE
            binding.infoLayout.visibility = View.GONE
        }
    }

    /**
     * The text views live inside the dialog layout and are assigned in createProgressDialog, so
     * they stay null until that has run.
     */
    private var progressText: TextView? = null
    private var statusText: TextView? = null
    lateinit var progressDialog: AlertDialog
    /**
     * Written by onSuccess and read by onCompleted, which fires afterwards, to decide which screen
     * follows.
     */
    private var uploadResponse: String? = null

    /**
     * Must run before showProgressDialog or hideProgressDialog, because progressDialog is
     * lateinit; setCancelable(false) keeps the user from dismissing it mid-upload.
     */
    private fun createProgressDialog() {
        //Create AlertDialog.Builder object

        val builder = AlertDialog.Builder(requireContext())
        //Creates an inflater to inflate the custom dialog box layout xml
        val inflater: LayoutInflater = layoutInflater
        //Inflates the custom layout xml using the inflater
        val dialogView = inflater.inflate(R.layout.upload_dialog, null)
        //Sets the view to the created dialog from the layout xml
        builder.setView(dialogView)
        progressText = dialogView.findViewById(R.id.textView9)
        statusText = dialogView.findViewById(R.id.textViewProcessing)
        //Disable cancel by user
        builder.setCancelable(false)
        //Create an alertDialog object from AlertDialog.Builder object
        progressDialog = builder.create()
    }

    private fun openSuccessScreen() {
        //Navigate to success screen
        val intent = Intent(requireContext(), UploadSuccessActivity::class.java)
        // finish() removes the upload activity, so pressing back on the success screen does not
        // return here.
        startActivity(intent)
        requireActivity().finish()
    }

    private var bookFile: File? = null
    private fun registerFilePicker() {
        filePicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                if(it.data != null){
                    val uri = it.data!!.data?.toString()
                    if (uri != null) {
                        //Check for size
                        val fileSize =
                            getFileSize(it.data!!.data!!, requireContext().applicationContext)
                        // Limit is 40,000,000 bytes: a 39,500,000-byte PDF is accepted, while a
                        // 40,000,001-byte one shows max_book_mess and leaves the earlier selection
                        // as it was.
                        if (fileSize <= 40000000) {
                            setBookPath(uri)
                        } else {
                            //Display error
                            val message = getString(R.string.max_book_mess)
                            showError(message)
                        }
                    }
                }
            }
        }
    }

    private fun setBookPath(path: String) {
        bookPath = path
        bookFile = File(bookPath)
        binding.titleText.text = bookPath
        binding.toolbarLayout.visibility = View.GONE
        binding.bodyLayout.visibility = View.VISIBLE
    }

    private val uploadUrl = "https://203.0.113.10/project/create_book.php"

    /**
     * Validates the selections, shows the dialog, builds the request and lets the observer drive
     * the rest; any exception raised while building the request is mapped to a message in the
     * catch block below.
     */
    private fun uploadBook() {
        //When clicked, this sets up some http upload variables

        //Firstly check the input contents
        if (validateInputs()) {
            // Starts the upload as "not failed"; only onError resets it, and onCompleted and
            // onCompletedWhileNotObserving test it.
            isActive = true
            showProgressDialog()

            try {
                val name = SessionManager(requireContext().applicationContext).getUser().name
                val email = SessionManager(requireContext().applicationContext).getUser().email
                val drawable = binding.coverImage.drawable
                // The cast needs a BitmapDrawable; any other drawable throws ClassCastException,
                // which the outer catch turns into the generic error message.
                val bitmap = (drawable as BitmapDrawable).bitmap
                val baos = ByteArrayOutputStream()
                val quality = 50
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
                val image = baos.toByteArray()
                // Quality 50 JPEG keeps the form field small; Base64.DEFAULT adds a line break
                // every 76 characters of output.
                val encodedImage = Base64.encodeToString(image, Base64.DEFAULT)

                // Each !! on a view model field throws NullPointerException if an earlier step
                // left it unset; the outer catch reports that with the generic message.
                MultipartUploadRequest(requireContext(), uploadUrl)
                    .setMethod("POST")
                    .addFileToUpload(bookPath, "doc")
                    .addParameter("title", viewModel.title!!)
                    .addParameter("category", viewModel.category!!)
                    .addParameter("type", viewModel.type!!)
                    .addParameter("name", name)
                    .addParameter("email", email)
                    .addParameter("price", viewModel.price!!)
                    .addParameter("description", viewModel.description!!)
                    .addParameter("downl", viewModel.download!!)
                    .addParameter("cat", viewModel.cat!!)
                    .addParameter("group", viewModel.group!!)
                    .addParameter("subject", viewModel.subject!!)
                    .addParameter("school", viewModel.school!!)
                    .addParameter("faculty", viewModel.faculty!!)
                    .addParameter("department", viewModel.department!!)
                    .addParameter("level", viewModel.level!!)
                    .addParameter("image", encodedImage)
                    .subscribe(requireContext(), this, object : RequestObserverDelegate {
                        // progressPercent is an integer, so the dialog shows a bare number such as
                        // 42 with no percent sign.
                        override fun onProgress(context: Context, uploadInfo: UploadInfo) {
                            //Update progress here
                            progressText?.text = uploadInfo.progressPercent.toString()
                        }

                        // Only records the body; dismissing the dialog and navigating wait for
                        // onCompleted.
                        override fun onSuccess(
                            context: Context,
                            uploadInfo: UploadInfo,
                            serverResponse: ServerResponse
                        ) {
                            statusText?.text = "Upload Successful, Please wait while processing ......"
                            //Keep the response from the server
                            uploadResponse = serverResponse.bodyString
                        }

                        // Setting isActive to false here keeps onCompleted, which still fires
                        // after an error, from parsing a response or navigating.
                        override fun onError(
                            context: Context,
                            uploadInfo: UploadInfo,
                            throwable: Throwable
                        ) {
                            //Mark the upload as failed
                            isActive = false

                            //There is error with the upload.
                            //Hide dialog here
                            hideProgressDialog()
                            showError("Oops! An error occurred while uploading")

                        }

                        // Runs when the upload ends while the fragment is not observing; no body
                        // is available, so isActive alone decides the outcome.
                        override fun onCompletedWhileNotObserving() {
                            if (isActive) {
                                //Successfully uploaded, move to next screen
                                openSuccessScreen()
                            } else {
                                //An error occurred, show error message
                                showError("Oops! An error occurred while uploading 3")
                            }
                        }

                        override fun onCompleted(
                            context: Context,
                            uploadInfo: UploadInfo
                        ) {
                            // The dialog is dismissed first in every case, success or failure.
                            hideProgressDialog()
                            if (isActive) {
                                try {
                                    //Try parsing response
                                    if(uploadResponse != null) {
                                        // Outcomes: {"response":…} shows error 1; {"aresponse":…}
                                        // or any other object opens the success screen; a null
                                        // body also succeeds; a non-JSON body throws JSONException
                                        // and shows error 2.
                                        val mResponse = JSONObject(uploadResponse!!)
                                        if (mResponse.has("response")) {
                                            //Request failed, something went wrong
                                            showError("Oops! An error occurred while uploading 1")
                                        } else {
                                            if (mResponse.has("aresponse")) {
                                                openSuccessScreen()
                                            } else {
                                                //Successfully uploaded, move to next screen
                                                openSuccessScreen()
                                            }
                                        }
                                    } else{
                                        openSuccessScreen()
                                    }
                                } catch (e: JSONException) {
                                    //We know something wrong happened here so go straight to error
                                    showError("Oops! An error occurred while uploading 2")
                                }
                            }
                        }

                    }

                    )

            } catch (e: Exception) {
                // Reached only when setup fails before the request is handed to the upload
                // service; the message is logged under a fixed tag.
                hideProgressDialog()
                val msg = e.message
                if (msg != null) {
                    Log.e("qapp_upload_error", msg)
                } else {
                    Log.e("qapp_upload_error", "Null Error message")
                }
                //Something wrong occurred,
                // We want to show what the error to user here
                if (e is FileNotFoundException) {
                    // A FileNotFoundException from opening bookPath is reported as a missing file;
                    // an IllegalArgumentException is reported as a file not chosen from phone
                    // storage.
                    showError("Please Select a file")
                } else if (e is IllegalArgumentException) {
                    showError("Please Choose file from Phone Storage")
                } else {
                    showError("Oops! An error occurred while uploading")
                }
            }
        }
    }

    //Method used to show an error while uploading
    private fun showError(msg: String) {
        // LENGTH_INDEFINITE keeps the message on screen until the user taps Ok; the empty action
        // body relies on the Snackbar dismissing itself when its action is clicked.
        val mSnackBar =
            Snackbar.make(binding.commentLayout, msg, Snackbar.LENGTH_INDEFINITE)
                .setActionTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.red_700
                    )
                )
                .setAction("Ok") {

                }
        mSnackBar.show()
    }

    private fun showProgressDialog() {
        //Show uploading dialog
        progressDialog.show()
    }

    /**
     * The image is checked first, so with nothing chosen the user only sees the image message.
     */
    private fun validateInputs(): Boolean {
        if (imageUri == null) {
            showError("Please choose an image")
            return false
        }
        if (bookPath == "") {
            showError("Please choose a book")
            return false
        }
        return true
    }

    lateinit var binding: FragmentBookUploadStep3Binding

    private var imageUri: Uri? = null
    private var uploadHelper: PickiT? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the fragment is being recreated, so state saved by
        // onSaveInstanceState is pulled back into the view model.
        if (savedInstanceState != null) {
            //Restore view model variables
            viewModel.restoreState()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val binding: FragmentBookUploadStep3Binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_book_upload_step3, container, false)
        // The local binding shadows the field; the assignment must happen here because every later
        // method reads the lateinit field.
        this.binding = binding
        // Setting the lifecycle owner lets the layout's data bindings follow this fragment's
        // lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun PickiTonProgressUpdate(progress: Int) {
    }

    override fun PickiTonStartListener() {
    }

    override fun PickiTonCompleteListener(
        filePath: String?,
        wasDriveFile: Boolean,
        wasUnknownProvider: Boolean,
        wasSuccessful: Boolean,
        message: String?
    ) {
        // Applies the same 40,000,000-byte limit to a path resolved by PickiT; it only shows the
        // message and leaves the current selection unchanged.
        if (File(filePath!!).length() > 40000000L) {
            //display error
            val fileSizeTooLargeMessage = getString((R.string.max_book_mess))
            showError(fileSizeTooLargeMessage)
        }
    }

    /**
     * Defaults to true and is set to true again at the start of each upload.
     */
    var isActive: Boolean = true
    override fun PickiTonUriReturned() {

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        //Save view model variables
        viewModel.saveState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog is built before any button is wired, so the upload button can always show it.
        createProgressDialog()
        binding.backButton.setOnClickListener {
            //Move to previous screen
            findNavController().popBackStack()
        }
        // Registers the document launcher before the play button's listener can launch it.
        registerFilePicker()
        binding.shareButton.setOnClickListener {
            //Choose cover image
            launchImagePicker()
        }
        binding.playButton.setOnClickListener {
            //Pick book
            pickBook()
        }
        binding.likeButton.setOnClickListener {
            //Reset book selection
            resetBookSelection()
        }
        uploadHelper = PickiT(requireContext(), this, requireActivity())
        binding.moreButton.setOnClickListener {
            //Reset image selection here
            resetCoverImage()
        }
        binding.commentButton.setOnClickListener {
            //Upload book here
            uploadBook()
        }
    }
}
