/*
 * Takes a buyer through paying for a book by bank transfer and uploading a photo of the receipt.
 * onCreate reads the book and the isDownload flag from the intent, then shows the price. Picking
 * an image hides constraintLayout3 and shows a preview in imageLayout; back steps undo that before
 * closing the screen. Uploading compresses the previewed bitmap into a Base64 form POST together
 * with the book and buyer fields. A non-cancelable progress dialog stays up until one of the two
 * Volley callbacks dismisses it and either shows a Snackbar or opens TransferSuccessActivity.
 */
package com.example.tolu.v2.ui.book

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
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import app.binding.ScrollTextBinding
import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkError
import com.android.volley.Request
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.example.tolu.R
import com.example.tolu.v2.data.model.Book
import com.google.android.material.snackbar.Snackbar
import app.common.SessionManager
import app.common.formatThousands
import java.io.ByteArrayOutputStream
import kotlin.properties.Delegates
import network.VolleySingleton
import org.json.JSONException
import org.json.JSONObject
import picker.ImagePickerContract

class BankTransferActivity : AppCompatActivity() {
    /**
     * Assigned only in fillPaymentDetails. The notNull delegate throws IllegalStateException if it
     * is read before then.
     */
    var price: Int by Delegates.notNull()
    lateinit var binding: ScrollTextBinding
    lateinit var context: Context
    /**
     * Comes from the "book" extra. fillPaymentDetails and the upload dereference it with !!, so
     * this screen needs that extra or onCreate throws.
     */
    var book: Book? = null
        private set
    lateinit var progressDialog: AlertDialog
    lateinit var buyerName: String
    lateinit var buyerEmail: String

    private var selectedImageUri: Uri? = null
    private val uploadUrl = "https://203.0.113.10/project/transfer4.php"
    /**
     * Registered in a field initializer, so it exists before the activity starts, as
     * registerForActivityResult requires.
     */
    private val imagePickerLauncher = registerImagePicker()
    /**
     * Stays "no" unless the intent carries an "isDownload" string. It is sent to the server and
     * forwarded to the success screen.
     */
    var isDownload = "no"
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScrollTextBinding.inflate(layoutInflater)
        setContentView(binding.root)

        context = this
        // createProgressDialog builds with context, so context must be assigned first.
        createProgressDialog()

        book = intent.extras?.getSerializable("book") as Book?
        intent.extras?.getString("isDownload")?.let { isDownload = it }

        setupUi()
        fillPaymentDetails()
    }

    private fun setupUi() {
        binding.imageButton.setOnClickListener(::copyPromoCode)
        binding.button.setOnClickListener(::onBackClicked)
        binding.button2.setOnClickListener(::onPickImageClicked)
        binding.uploadButton.setOnClickListener(::onUploadClicked)
    }

    override fun onBackPressed() {
        handleBackNavigation()
    }

    private fun fillPaymentDetails() {
        buyerName = SessionManager(applicationContext).user.name
        buyerEmail = SessionManager(applicationContext).user.email
        // The book's price is parsed with toInt, so a non-numeric value throws
        // NumberFormatException here. For example, "2500" becomes 2500, and the label is the
        // price2 text followed by formatThousands of that number.
        price = book!!.price.toInt()
        val priceText = HtmlCompat.fromHtml(getString(R.string.price2), HtmlCompat.FROM_HTML_MODE_LEGACY)
            .toString() + price.formatThousands()
        binding.textView4.text = priceText
    }

    private fun onPickImageClicked(view: View) {
        pickImage()
    }

    private fun onUploadClicked(view: View) {
        uploadReceipt()
    }

    private fun createProgressDialog() {
        // Non-cancelable, so the user cannot dismiss it while a request is pending. Only
        // hideProgress closes it.
        val bookBuilder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
        val inflater = layoutInflater
        bookBuilder.setView(inflater.inflate(R.layout.progress_bar, null))
        bookBuilder.setCancelable(false)
        progressDialog = bookBuilder.create()
    }

    private fun copyPromoCode(view: View) {
        val clip = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // Whatever textView2 shows, trimmed, is what gets copied.
        val promoCode = binding.textView2.text.toString().trim()
        val clipData = ClipData.newPlainText("Promo Code", promoCode)
        clip.setPrimaryClip(clipData)
        Toast.makeText(applicationContext, getString(R.string.copied), Toast.LENGTH_LONG)
            .apply {
                setGravity(Gravity.CENTER, 0, 0)
                show()
            }
    }

    private fun onBackClicked(view: View) {
        handleBackNavigation()
    }

    /**
     * The screen has two states. While the receipt preview is visible, back returns to the payment
     * details instead of finishing.
     */
    private fun handleBackNavigation() {
        if (binding.imageLayout.visibility == View.VISIBLE) {
            binding.imageLayout.visibility = View.GONE
            binding.constraintLayout3.visibility = View.VISIBLE
        } else {
            finish()
        }
    }

    private fun registerImagePicker() =
        registerForActivityResult(ImagePickerContract()) { uris ->
            onImagesPicked(uris)
        }

    private fun onImagesPicked(uris: List<Uri>) {
        // The picker is launched for one image, so only the first uri is used.
        selectedImageUri = uris[0]
        binding.imageView2.setImageURI(selectedImageUri)
        binding.constraintLayout3.visibility = View.GONE
        binding.imageLayout.visibility = View.VISIBLE
    }

    private fun pickImage() {
        imagePickerLauncher.launch(
            ImagePickerContract.PickerRequest(
                ImagePickerContract.PickerMode.IMAGES_ONLY,
                1
            )
        )
    }

    private fun uploadReceipt() {
        showProgress()

        // The upload sends whatever image is currently shown in imageView2, not the raw picked
        // file.
        val imageBitmap = (binding.imageView2.drawable as BitmapDrawable).bitmap
        val stream = ByteArrayOutputStream()
        // The image is encoded as JPEG at quality 50. Base64.DEFAULT also inserts line breaks in
        // the output, and the form encoding then escapes them along with the other characters.
        imageBitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream)
        val encodedImage = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)

        // The names are derived from the book's cat and id1. For example, cat "novel" and id1 "12"
        // give file "novel12.pdf" and tab "novel12x", and value becomes "novel12.pdf_" followed by
        // buyerEmail.
        val file = "${book!!.cat}${book!!.id1}.pdf"
        val tab = "${book!!.cat}${book!!.id1}x"
        val value = "${file}_${buyerEmail}"

        val queue = VolleySingleton.getInstance(applicationContext).requestQueue
        val request = object : StringRequest(
            Request.Method.POST,
            uploadUrl,
            { response -> handleUploadResponse(response) },
            { error -> handleUploadError(error) }
        ) {
            override fun getHeaders(): Map<String, String> {
                val headers = mutableMapOf<String, String>()
                headers["Content-Type"] = "application/x-www-form-urlencoded"
                return headers
            }

            override fun getParams(): Map<String, String> {
                // Volley calls this while building the body after the request is queued, so book
                // is read at that later time. buyerPhone is always sent empty.
                return hashMapOf(
                    "title" to book!!.title,
                    "email" to book!!.authorEmail,
                    "value" to value,
                    "encodedImage" to encodedImage,
                    "price" to book!!.price,
                    "category" to book!!.cat,
                    "tab" to tab,
                    "buyerName" to buyerName,
                    "buyerEmail" to buyerEmail,
                    "url" to book!!.bookUrl,
                    "buyerPhone" to "",
                    "location" to book!!.location,
                    "file" to file,
                    "isDownload" to isDownload
                )
            }
        }

        // The first timeout is 300000 ms with one retry. With the default multiplier of 1, the
        // retry's timeout doubles to 600000 ms.
        request.setRetryPolicy(DefaultRetryPolicy(300000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
        queue.add(request)
    }

    private fun handleUploadResponse(response: String) {
        // The dialog is dismissed before parsing, so it closes on every outcome, including a JSON
        // failure.
        hideProgress()
        try {
            val json = JSONObject(response)
            // Only a "response" key counts as success. If that reply lacks a boolean "status",
            // getBoolean throws and the catch shows the generic message.
            if (json.has("response")) {
                val confirmation = json.getString("response")
                val status = json.getBoolean("status")
                Toast.makeText(applicationContext, "Upload Sucessful", Toast.LENGTH_LONG).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                    show()
                }
                openSuccessScreen(confirmation, status, isDownload)
            } else if (json.has("aresponse")) {
                json.getString("aresponse")
                showMessage("Oops! An error occured while uploading image. Please try again later")
            } else {
                showMessage(getString(R.string.error_message))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            showMessage(getString(R.string.error_message))
        }
    }

    private fun handleUploadError(error: VolleyError) {
        hideProgress()
        // The checks run in order and the first matching type wins. NoConnectionError is a
        // NetworkError subclass, so it gets the network message.
        if (error is NetworkError) {
            showMessage(getString(R.string.network_error_message))
        } else if (error is ServerError) {
            showMessage(getString(R.string.server_error_message))
        } else if (error is AuthFailureError) {
            showMessage(getString(R.string.auth_error_message))
        } else if (error is TimeoutError) {
            showMessage(getString(R.string.timeout_error_message))
        } else {
            showMessage(getString(R.string.error_message))
        }
    }

    private fun openSuccessScreen(response: String, status: Boolean, isDown: String) {
        // Forwards the server's confirmation text, the status flag and isDownload as extras under
        // those keys.
        startActivity(Intent(context, TransferSuccessActivity::class.java).putExtra(
            "response",response).putExtra("status",status).putExtra("isDownload",isDown))
    }

    private fun showProgress() {
        progressDialog.show()
    }

    private fun hideProgress() {
        progressDialog.dismiss()
    }

    private fun showMessage(message: String) {
        // The Snackbar is indefinite, so it stays until Ok is tapped. Because onSnackbarAction
        // does nothing, the tap only dismisses it.
        Snackbar.make(
            binding.textView,
            message,
            Snackbar.LENGTH_INDEFINITE
        ).setActionTextColor(
            ContextCompat.getColor(
                applicationContext, R.color.colorPrimaryDark
            )
        ).setAction(
            "Ok",
            ::onSnackbarAction
        ).show()
    }

    private fun onSnackbarAction(view: View) {
        // Snackbar action handler
    }
}
