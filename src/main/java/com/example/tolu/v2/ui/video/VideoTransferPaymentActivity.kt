/*
 * Lets the signed-in user pick an image and post it, together with the video's and buyer's
 * details, to a server, then opens a success screen. onCreate reads the Video from saved state or
 * intent extras, fills the header with the price, and wires the buttons: one opens the image
 * picker, whose result is previewed in imageLayout, and another compresses that preview and sends
 * it through Volley. A non-cancelable progress dialog covers the request and is dismissed by
 * whichever of the response or error handlers runs. A parsed success opens
 * VidTransferSuccessActivity and finishes this screen; failures appear as indefinite snackbars.
 */
package com.example.tolu.v2.ui.video

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.widget.Toast

import picker.ImagePickerContract
import app.binding.DetailLayoutBinding
import app.common.SessionManager
import app.common.formatThousands
import network.VolleySingleton
import androidx.activity.result.ActivityResultLauncher

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.example.tolu.R
import com.example.tolu.v2.data.model.entities.Video
import com.google.android.material.snackbar.Snackbar

import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest

import java.io.ByteArrayOutputStream

import kotlin.properties.Delegates

import org.json.JSONException
import org.json.JSONObject

class VideoTransferPaymentActivity : AppCompatActivity() {

    lateinit
    var binding: DetailLayoutBinding

    /**
     * Both populateHeader and uploadImage dereference this with !!, so onCreate expects a "video"
     * entry in the intent extras or the saved state.
     */
    var video: Video? = null
        private set
    lateinit
    var context: Context

    lateinit
    var progressDialog: AlertDialog

    lateinit
    var buyerName: String

    lateinit
    var buyerEmail: String

    /**
     * Delegates.notNull throws IllegalStateException if this is read before populateHeader assigns
     * it.
     */
    var price: Int by Delegates.notNull()

    private
    var selectedImageUri: Uri? = null

    private val uploadUrl = "https://203.0.113.10/video/transfer2.php"

    /**
     * Registering in a property initializer runs during construction, before the activity is
     * started, which registerForActivityResult requires.
     */
    private val pickerLauncher = createPickerLauncher()

    private fun showSnackbar(message: String) {
        val snackbar = Snackbar.make(binding.footerLayout, message, Snackbar.LENGTH_INDEFINITE)

        snackbar.setActionTextColor(ContextCompat.getColor(applicationContext, R.color.snackbar_color))

        snackbar.setAction("Ok") {
            //just to make the action visible
        }

        snackbar.show()
    }

    private fun showProgress() {
        progressDialog.show()
    }

    private fun uploadImage() {
        showProgress()

        // The cast throws ClassCastException unless the preview holds a BitmapDrawable, so this
        // relies on handlePickedUris having set an image first.
        val drawable = binding.iconView.drawable as BitmapDrawable
        val bitmap = drawable.bitmap
        ByteArrayOutputStream().also { byteArrayOutputStream ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream)
            val b = byteArrayOutputStream.toByteArray()
            val encodedImage = Base64.encodeToString(b, Base64.DEFAULT)

            // Example: a cat of "music" and an id1 of 7 give "music7x", and value becomes
            // "music7x_" followed by the buyer's email.
            val id = "${video!!.cat}${video!!.id1}x"
            var value = "$id${"_"}$buyerEmail"

            // Volley delivers both listeners on the main thread, so the handlers can touch views
            // and the dialog directly.
            val uploadRequest: Request<String> = object : StringRequest(
                Request.Method.POST,
                uploadUrl,
                Response.Listener<String> { responseBody ->
                    handleUploadResponse(responseBody)
                },
                Response.ErrorListener { error ->
                    handleUploadError(error)
                }
            ) {
                public override fun getHeaders(): Map<String, String> {
                    val headers = mutableMapOf<String, String>()
                    headers["Content-Type"] = "application/x-www-form-urlencoded"

                    return headers
                }

                // Volley calls this while building the body and URL-encodes the map. The map
                // reuses the captured encodedImage, id and value, and reads video again at that
                // moment.
                override fun getParams(): Map<String, String> {
                    val params = HashMap<String, String>()

                    params["encodedImage"] = encodedImage
                    params["title"] = video!!.title
                    params["email"] = video!!.authorEmail
                    params["price"] = video!!.price
                    params["category"] = video!!.category
                    params["buyerName"] = buyerName
                    params["buyerEmail"] = buyerEmail
                    params["cx"] = id
                    params["value"] = value

                    return params
                }
            }

            // A 300000 ms timeout (five minutes) with 0 retries and a 1.0 backoff multiplier means
            // the upload is attempted exactly once.
            uploadRequest.setRetryPolicy(DefaultRetryPolicy(300000, 0, 1.0f))
            VolleySingleton.getInstance(applicationContext).getRequestQueue().add(uploadRequest)
        }
    }

    /**
     * The dialog is hidden before parsing, so it closes even when the body matches neither key.
     */
    private fun handleUploadResponse(responseBody: String) {
        hideProgress()
        try {
            JSONObject(responseBody).run {
                when {
                    has("response") -> {
                        val message = getString("response")

                        // getBoolean throws JSONException if "status" is missing or not boolean,
                        // which lands in the catch below and skips the success screen.
                        val status = getBoolean("status")

                        val toast = Toast.makeText(applicationContext, "Upload Sucessful", Toast.LENGTH_LONG)
                        toast.setGravity(Gravity.CENTER, 0, 0)
                        toast.show()
                        openSuccess(message, status)
                    }
                    has("aresponse") -> {
                        getString("aresponse")
                        //for a server error we display our own message instead
                        showSnackbar("Oops! An error occured while uploading image. Please try again later")
                    }
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            showSnackbar(getString(R.string.error_message))
        }
    }

    /**
     * Each Volley error subclass maps to its own string resource; subclasses of these types fall
     * into the same branch, and anything else gets the generic message.
     */
    private fun handleUploadError(error: VolleyError) {
        hideProgress()
        when (error) {
            is NetworkError -> {
                showSnackbar(getString(R.string.network_error_message))
            }
            is ServerError -> {
                showSnackbar(
                    getString(R.string.server_error_message)
                )
            }
            is AuthFailureError -> {
                showSnackbar(getString(R.string.auth_error_message))
            }
            is TimeoutError ->
                showSnackbar(getString(R.string.timeout_error_message))
            else -> {
                showSnackbar(getString(R.string.error_message))
            }
        }
    }

    /**
     * Requests images only, with a limit of one, which is why handlePickedUris reads only the
     * first entry.
     */
    private fun pickImage() {
        pickerLauncher.launch(
            ImagePickerContract.PickerRequest(ImagePickerContract.PickerMode.IMAGES_ONLY, 1)
        )
    }

    private fun hideProgress() {

        progressDialog.dismiss()
    }

    private fun createPickerLauncher(): ActivityResultLauncher<ImagePickerContract.PickerRequest> {
        return registerForActivityResult(ImagePickerContract()) { uris ->
            handlePickedUris(uris)
        }
    }

    /**
     * Switches from the details panel to the image preview; handleBack reverses this swap.
     */
    private fun handlePickedUris(uris: List<Uri>) {
        //only one image is requested, so just get the first uri
        selectedImageUri = uris[0]

        binding.iconView.setImageURI(selectedImageUri)

        binding.scrollView.setVisibility(View.GONE)
        binding.imageLayout.setVisibility(View.VISIBLE)
    }

    private fun populateHeader() {
        buyerName = SessionManager(applicationContext).user.name
        buyerEmail = SessionManager(applicationContext).user.email
        // toInt throws NumberFormatException if the video's price text is not a plain integer.
        price = video!!.price.toInt()

        // The HTML resource is flattened to plain text before the formatted price is appended, so
        // the message shows no markup.
        var text = HtmlCompat.fromHtml(getString(R.string.proof_upload), HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
        text += price.formatThousands()

        binding.messageText.text = text
    }


    /**
     * Back works in two levels: from the preview it returns to the details panel, and only from
     * the details panel does it close the activity.
     */
    private fun handleBack() {
        if(binding.imageLayout.visibility == View.VISIBLE) {
            binding.imageLayout.visibility = View.GONE
            binding.scrollView.visibility = View.VISIBLE
        } else {
            finish()
        }
    }

    private fun createProgressDialog() {
        // This uses the context field, so it must run after onCreate assigns context.
        val builder: AlertDialog.Builder = AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)

        val dialogView = layoutInflater.inflate(R.layout.progress_bar, null)

        builder.setView(dialogView)

        // Because the dialog cannot be cancelled, only hideProgress closes it, which happens in
        // the response and error handlers.
        builder.setCancelable(false) // if true, the view can be cancelled by triggering an onCancel event

        val alert: AlertDialog = builder.create()

        progressDialog = alert
    }

    private fun openSuccess(response: String, status: Boolean) {
        val intent = Intent(context, VidTransferSuccessActivity::class.java)

        startActivity(
            intent
                .putExtra("response", response)
                .putExtra("status", status)
        )

        // Finishing here means pressing back on the success screen does not return to this upload
        // form.
        finish()
    }

    private fun copyPromoCode() {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The trimmed subtitle text is what gets copied, so surrounding whitespace is dropped.
        val text = binding.subtitleText.text.toString().trim()
        val clip = ClipData.newPlainText("Promo Code", text)
        clipboard.setPrimaryClip(clip)
        val toast = Toast.makeText(applicationContext, getString(R.string.copied), Toast.LENGTH_LONG)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    override fun onBackPressed() {
        handleBack()
    }

    /**
     * The order matters: binding comes before any view access, context before
     * createProgressDialog, and video before populateHeader.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DetailLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        context = this

        createProgressDialog()

        // After a recreation, the saved copy wins over the launching intent; it uses the same
        // "video" key that onSaveInstanceState writes.
        video = if (savedInstanceState != null) {
            savedInstanceState.getSerializable("video") as Video?
        } else {
            val extras = intent.extras
            extras?.getSerializable("video") as Video?
        }

        populateHeader()

        binding.backButton.setOnClickListener { handleBack() }

        binding.imageView.setOnClickListener { copyPromoCode() }

        // cancelButton opens the picker, and actionButton uploads whatever the preview currently
        // shows.
        binding.cancelButton.setOnClickListener { pickImage() }

        binding.actionButton.setOnClickListener { uploadImage() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Saving the video keeps it across configuration changes, so populateHeader still finds it
        // after a rotation.
        outState.putSerializable("video", video)
    }
}
