/*
 * Runs the second step of a media upload: the user picks one cover image and one video or audio
 * file, then both are sent as a multipart POST together with the details held in the
 * activity-scoped VideoUploadViewModel. A picked media URI first passes a size check, then PickiT
 * resolves it to a path, checkFileFormat sets fileType, and showSelectedVideo stores filePath.
 * uploadVideo reads filePath, imageUri and fileType, and the upload callbacks share serverResponse
 * and the uploading flag. onCreateView must set the binding and onViewCreated must build the
 * dialog and register the media picker before any button handler runs.
 */
package com.example.tolu.v2.ui.nav

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Base64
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
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.example.tolu.R
import com.google.android.material.snackbar.Snackbar
import app.binding.FragmentVideoUploadStep2Binding
import com.hbisoft.pickit.PickiT
import com.hbisoft.pickit.PickiTCallbacks
import picker.ImagePickerContract
import app.common.getFileSize
import app.common.SessionManager
import app.model.VideoUploadViewModel
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.network.ServerResponse
import net.gotev.uploadservice.observer.request.RequestObserverDelegate
import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest
import org.json.JSONException
import org.json.JSONObject

class VideoUploadStep2Fragment : Fragment(), PickiTCallbacks {

    /**
     * Scoped to the host activity, so its category, price, title and other values are read here as
     * form parameters; every one is force-unwrapped in uploadVideo.
     */
    private val uploadViewModel: VideoUploadViewModel by activityViewModels()

    /** Get the video view model */
    private val videoViewModel: VideoStepViewModel by viewModels()

    /**
     * Resolves a content URI to a file path and reports back through PickiTonCompleteListener; it
     * stays null until onViewCreated creates it.
     */
    private var uploader: PickiT? = null

    /**
     * Created in onViewCreated; showing or dismissing it before then throws because the property
     * is still uninitialised.
     */
    private lateinit var progressDialog: AlertDialog

    /**
     * Read by onCompleted and onCompletedWhileNotObserving to decide between navigating and
     * showing an error; onError sets it to false so a later onCompleted skips parsing the
     * response.
     */
    private var uploading: Boolean = true

    override fun PickiTonUriReturned() {
    }

    override fun PickiTonStartListener() {
    }

    override fun PickiTonProgressUpdate(progress: Int) {
    }

    /**
     * Lives inside the progress dialog layout and receives the upload percentage.
     */
    private var progressTextView : TextView? = null

    /**
     * Also inside the dialog; onSuccess writes the processing message here.
     */
    private var statusTextView : TextView? = null

    override fun PickiTonCompleteListener(
        path: String?,
        wasDriveFile: Boolean,
        wasUnknownProvider: Boolean,
        wasSuccessful: Boolean,
        reason: String?
    ) {
        // A missing path or a failed resolution stops here, so filePath keeps its previous value.
        if(path == null || !wasSuccessful){
            showSnackbar("Could not read the selected file. Please choose again")
            return
        }
        // The format check runs first and sets fileType as a side effect; the size limit is then
        // checked before the selection is shown.
        val filterFormat = checkFileFormat(path!!)
        if(filterFormat){
            if(File(selectedVideoUri).length() <= Integer.parseInt("500000000")){
                showSelectedVideo(selectedVideoUri)// path gotten after selection
            }else{
                showSnackbar("File cannot be greater than 500000000. Please compress file and choose again")
            }

        }
    }

    /**
     * Assigned through setBinding in onCreateView; every UI helper reads it through getBinding.
     */
    private lateinit var binding : FragmentVideoUploadStep2Binding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val binding = DataBindingUtil.inflate<FragmentVideoUploadStep2Binding>(
            inflater,
            R.layout.fragment_video_upload_step2,
            container,
            false)
        setBinding(binding)
        // Lets data-binding expressions in the layout observe LiveData with this fragment's
        // lifecycle.
        getBinding().lifecycleOwner = this
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        createProgressDialog()
        registerVideoPicker()

        getBinding().run {
            buttonBack.setOnClickListener {
                navigateBack(it)
            }
            // buttonNext opens the image picker, buttonFooter clears the image, buttonPrimary
            // clears the media and buttonSecondary picks the media.
            buttonNext.setOnClickListener {
                onPickImageClick(it)
            }

            buttonFooter.setOnClickListener {
                onClearImageClick(it)
            }
            buttonPrimary.setOnClickListener {
                onClearVideoClick(it)
            }
            buttonSecondary.setOnClickListener {
                onPickVideoClick(it)
            }
            buttonUpload.setOnClickListener {
                onUploadClick(it)
            }
        }
        // Passing this fragment as the callback target routes path results to
        // PickiTonCompleteListener.
        uploader = PickiT(requireContext(),this,requireActivity())
    }

    private fun navigateBack(v : View){
        findNavController().popBackStack()
    }

    private fun onPickImageClick(v : View){
        launchImagePicker()
    }

    private fun onClearImageClick(v: View){
        clearImageSelection()
    }

    private fun onClearVideoClick(v: View){
        clearVideoSelection()
    }

    private fun onPickVideoClick(v: View){
        pickMedia()
    }

    /**
     * String form of the URI from the media picker, saved before path resolution so the completion
     * callback can use it.
     */
    private var selectedVideoUri : String = ""

    /**
     * An empty string means no media is selected, which validateSelection rejects; otherwise it is
     * the path sent as the "doc" file part.
     */
    private var filePath = ""

    private var videoFile : File? = null

    /**
     * A null value means no cover image, which validateSelection reports before checking the
     * media.
     */
    private var imageUri : Uri? = null

    private fun onUploadClick(v: View){
        uploadVideo()
    }

    /**
     * Resets only the path, file and panels; selectedVideoUri and fileType keep their old values
     * until the next pick overwrites them.
     */
    private fun clearVideoSelection(){
        filePath = ""
        videoFile = null
        getBinding().titleText.text = filePath
        getBinding().panelTop.visibility = View.VISIBLE
        getBinding().panelMiddle.visibility = View.GONE
    }

    private fun clearImageSelection(){
        // Remove the selected image and show the picker again
        imageUri = null
        // Passing the now-null URI clears the preview image.
        getBinding().imageTop.setImageURI(imageUri)
        getBinding().panelB.visibility = View.GONE
        getBinding().panelA.visibility = View.VISIBLE
    }

    private fun dismissProgressDialog(){
        progressDialog.dismiss()
    }

    /**
     * Raw response body stored by onSuccess and parsed later in onCompleted; it is not reset
     * between uploads.
     */
    private var serverResponse: String? = null

    /**
     * Set by checkFileFormat and sent as the "fileType" parameter; uploadVideo force-unwraps it.
     */
    private var fileType : String? = null

    private fun registerImagePicker() =
        registerForActivityResult(ImagePickerContract()) { uris ->
            onImagesPicked(uris)
        }

    /**
     * Registered in the property initializer, so registration happens while the fragment is being
     * constructed.
     */
    private val imagePickerLauncher : ActivityResultLauncher<ImagePickerContract.PickerRequest> = registerImagePicker()

    private fun onImagesPicked(uris: List<@JvmSuppressWildcards Uri>){
        // Only the first returned URI is used.
        imageUri = uris[0]
        getBinding().imageTop.setImageURI(imageUri)
        getBinding().panelB.visibility = View.VISIBLE
        getBinding().panelA.visibility = View.GONE
    }

    private fun launchImagePicker() {
        val intent = ImagePickerContract.PickerRequest(ImagePickerContract.PickerMode.IMAGES_ONLY, 1)
        imagePickerLauncher.launch(intent)
    }

    private fun createProgressDialog(){
        val builder = AlertDialog.Builder(requireContext())
        val view : View = layoutInflater.inflate(R.layout.upload_dialog,null)
        builder.setView(view)
        progressTextView = view.findViewById(R.id.progress_text_view)
        statusTextView = view.findViewById(R.id.status_text_view)
        // A non-cancelable dialog cannot be dismissed by back or an outside tap, so only the
        // upload callbacks or the catch block close it.
        builder.setCancelable(false)
        progressDialog = builder.create()
    }

    private fun pickMedia(){
        val intent = Intent()
        if(uploadViewModel.video == getString(R.string.video)){
            intent.type = "video/*"
        }else{
            intent.type = "audio/*"
        }
        intent.action = Intent.ACTION_GET_CONTENT
        // The safe call skips the launch if registerVideoPicker has not run yet.
        videoPickerLauncher?.launch(intent)
    }

    private var videoPickerLauncher : ActivityResultLauncher<Intent>? = null

    private fun registerVideoPicker(){
        videoPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result: ActivityResult ->
            onVideoPicked(result)
        }
    }

    private fun onVideoPicked(result: ActivityResult){
        val resultDataObject = result.data

        // A cancelled pick or a result without a data URI leaves the current selection unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
            resultDataObject?.let { data ->
                data.data?.let { uri ->
                    if(getFileSize(data.data!!,requireContext().applicationContext) <= Integer.parseInt("500000000")){
                        selectedVideoUri = uri.toString()
                        // The resolved path arrives asynchronously in PickiTonCompleteListener,
                        // not as a return value.
                        uploader?.getPath(data.data,Build.VERSION.SDK_INT)
                    }else{
                        showSnackbar(getString(R.string.max_vid_mess))
                    }

                }
            }
        }
    }

    /**
     * Shows the path as the title and swaps the picker panel for the selected-media panel;
     * filePath set here is what validateSelection and the upload read.
     */
    private fun showSelectedVideo(path : String){
        filePath = path
        videoFile = File(filePath)
        getBinding().titleText.text = filePath
        getBinding().panelTop.visibility = View.GONE
        getBinding().panelMiddle.visibility = View.VISIBLE
    }

    private fun uploadVideo(){
        if(validateSelection()){
            // Set to true before subscribing so the completion callbacks treat this as a live
            // upload unless onError clears it.
            setUploading(true)
            showProgressDialog()
            try {
                //TO PASS USERNAME TO MULTIUPLOAD
                val username = SessionManager(requireContext().applicationContext).getUser().name
                val useremail = SessionManager(requireContext().applicationContext).getUser().email

                // Assumes the preview holds a BitmapDrawable; the image is re-encoded as JPEG at
                // quality 50 and sent Base64-encoded as a text parameter.
                val bitmap = (binding.imageTop.drawable as BitmapDrawable).bitmap
                val baos = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos)
                val base64String : String = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)

                //start upload process
                val uploadRequest = MultipartUploadRequest(
                    requireContext(),
                    UPLOAD_URL// url of your server
                ).setMethod("POST")
                    .addFileToUpload(
                        filePath ,
                        "doc"
                    )
                    .addParameter("category",uploadViewModel.category!!) // category
                    .addParameter("authorName", username)
                    .addParameter("authorEmail", useremail)
                    .addParameter("price", uploadViewModel.price!!) // price
                    .addParameter("video", uploadViewModel.video!!) // video or audio
                    .addParameter("description", uploadViewModel.description!!) // description
                    .addParameter("length", uploadViewModel.duration!!) // duration
                    .addParameter("cat", uploadViewModel.subCategory!!)
                    .addParameter("fileType", fileType!!)
                    .addParameter("image", base64String)
                    .addParameter("title", uploadViewModel.title!!)

                // Binding the observer to this fragment's lifecycle stops callbacks when the
                // fragment goes away; a completion that happens meanwhile is reported through
                // onCompletedWhileNotObserving.
                uploadRequest.subscribe(
                    context = requireContext(),
                    lifecycleOwner = this,
                    delegate = object : RequestObserverDelegate {
                        override fun onProgress(context: Context, uploadInfo: UploadInfo) {
                            // Shows the bare percentage number, for example "42", with no percent
                            // sign.
                            progressTextView?.text = uploadInfo.progressPercent.toString()
                        }

                        override fun onSuccess(
                            context: Context,
                            uploadInfo: UploadInfo,
                            serverResponse: ServerResponse
                        ) {
                            statusTextView?.text = "Upload Successful, Please wait while processing ......"
                            // Only stores the body; navigation is decided in onCompleted.
                            serverResponse.bodyString.let {
                                this@VideoUploadStep2Fragment.serverResponse = it
                            }

                        }

                        override fun onError(
                            context: Context,
                            uploadInfo: UploadInfo,
                            throwable: Throwable
                        ) {
                            setUploading(false)
                            dismissProgressDialog()
                            val errorMessage = throwable.message
                            if (errorMessage != null) {
                                Log.e("errorMessage", errorMessage)
                            }
                            showSnackbar("Oops! An error occurred while uploading 1")
                        }

                        override fun onCompleted(context: Context, uploadInfo: UploadInfo) {
                            // The dialog closes on every completion before the response is
                            // inspected.
                            dismissProgressDialog()

                            if(isUploading()){

                                try {

                                    if (serverResponse != null){
                                        // A body such as {"status":false,"message":"Bad"} shows
                                        // "Bad", and a status of true navigates away; a missing
                                        // key or non-JSON body lands in the JSONException branch.
                                        val jsonObject: JSONObject = serverResponse?.let { JSONObject(it) }!!

                                        val status = jsonObject.getBoolean("status")

                                        val msg = jsonObject.getString("message")

                                        if(status){
                                            navigateToSuccess()
                                        }
                                        else{
                                            showSnackbar(msg)
                                        }

                                    }else{
                                        // No stored body is treated as success.
                                        navigateToSuccess()
                                    }

                                }catch (e : JSONException) {
                                    showSnackbar("Oops! An error occurred while uploading 2")
                                }

                            }
                        }

                        // This path never reads serverResponse; the uploading flag alone picks
                        // success or an error.
                        override fun onCompletedWhileNotObserving() {
                            if(isUploading()){
                                navigateToSuccess()
                            }else{
                                showSnackbar("Oops! An error occurred while uploading 3")
                            }
                        }
                    }
                )

            }catch (e: Exception){
                // Failures while building the request, such as an unreadable file or a null view
                // model field, end here; the uploading flag is left as true.
                Log.e("uploadVideo", "Upload could not be started", e)
                dismissProgressDialog()
                // FileNotFoundException and IllegalArgumentException get specific messages;
                // everything else, including NullPointerException from the force unwraps, gets the
                // generic one.
                if(e is FileNotFoundException){
                    showSnackbar("Please Select a file")
                }else if(e is IllegalArgumentException){
                    showSnackbar("Please Choose file from Phone Storage")
                }
                else{
                    showSnackbar("Oops! An error occurred while uploading")
                }
            }
        }
    }

    /**
     * Finishing the host activity removes the upload steps from the back stack, so Back cannot
     * return to the form.
     */
    private fun navigateToSuccess(){
        startActivity(Intent(requireContext(),UploadSuccessActivity::class.java))
        requireActivity().finish()
    }

    private fun showProgressDialog(){
        progressDialog.show()
    }

    private fun validateSelection() : Boolean{
        // The image is checked first, so with neither selected only the image message appears.
        return if (imageUri == null) {
            showSnackbar("Please select an image")
            false
        }else if(filePath == ""){
            showSnackbar("Please select a video/audio")
            false
        }else{
            true
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Restores the shared upload details only when the fragment is being recreated from saved
        // state.
        if (savedInstanceState != null) {
            uploadViewModel.restoreFromState()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Called on every save so the view model can persist its fields alongside this fragment's
        // state.
        uploadViewModel.saveToState()
    }

    private fun showSnackbar(text: String){
        // LENGTH_INDEFINITE keeps the message until the user taps Ok, whose handler does nothing
        // beyond dismissing it.
        Snackbar.make(getBinding().panelC, text, Snackbar.LENGTH_INDEFINITE)
            .setActionTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
            .setAction("Ok") { ignoreSnackbarAction() }
            .show()
    }

    private fun ignoreSnackbarAction() {
        // Do nothing here to ignore the Snackbar action
    }

    /**
     * Endpoint that receives the multipart POST built in uploadVideo.
     */
    private val UPLOAD_URL: String = "https://203.0.113.10/video/upload_video.php"

    /**
     * Regex.matches requires the whole path to fit, and patterns are tried in order with the first
     * match setting fileType; only all-lowercase or all-uppercase extensions pass, so "clip.Mp4"
     * is rejected with a snackbar.
     */
    private fun checkFileFormat(q: String): Boolean{
        return if(Regex("(.*).mp4").matches(q)){
            fileType = "mp4"
            true
        }else if(Regex("(.*).mp3").matches(q)){
            fileType = "mp3"
            true
        }else if(Regex("(.*).wav").matches(q)){
            fileType = "wav"
            true
        }else if(Regex("(.*).3gp").matches(q)){
            fileType = "3gp"
            true
        }else if(Regex("(.*).MP4").matches(q)){
            fileType = "MP4"
            true
        }else if(Regex("(.*).MP3").matches(q)){
            fileType = "MP3"
            true
        }else if(Regex("(.*).WAV").matches(q)){
            fileType = "WAV"
            true
        }else if(Regex("(.*).3GP").matches(q)){
            fileType = "3GP"
            true
        }else{
            showSnackbar("Invalid file format. Accepted formats are: MP3, MP4, WAV, 3GP")
            false
        }
    }

    fun isUploading() : Boolean{
        return uploading
    }

    /**
     * Written from uploadVideo and onError, which run on the main thread through the
     * lifecycle-bound observer.
     */
    fun setUploading(b : Boolean){
        uploading = b
    }

    fun getBinding() : FragmentVideoUploadStep2Binding{
        return binding
    }

    fun setBinding(b: FragmentVideoUploadStep2Binding){
        binding = b
    }

    fun getProgressDialog() : AlertDialog{
        return progressDialog
    }

    fun setProgressDialog(p : AlertDialog){
        progressDialog = p
    }

}
