/*
 * Lets a buyer pay for a video cart by bank transfer: it shows the total and a copyable code,
 * takes one proof-of-payment image, and posts that image with every cart line as form fields. The
 * cart and price come from the launching intent, or from the saved bundle after recreation, and
 * onSaveInstanceState writes them back. Picking an image swaps the scroll view for a preview, and
 * back leaves the preview before it closes the screen. A blocking progress dialog covers the
 * upload, and the response and error handlers both dismiss it before showing a result.
 */
package com.example.tolu.v2.ui.video

import picker.ImagePickerContract
import androidx.activity.result.ActivityResultLauncher
import app.binding.FooterBinding2
import app.common.ExamDataMapper
import app.common.SessionManager
import app.common.formatThousands
import network.VolleySingleton
import app.repository.RoomRepository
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
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkError
import com.android.volley.Request
import com.android.volley.RetryPolicy
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.example.tolu.R
import com.example.tolu.v2.data.model.VCartList
import com.example.tolu.v2.data.viewmodel.NetworkViewModel
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.properties.Delegates
import org.json.JSONException
import org.json.JSONObject
import java.io.ByteArrayOutputStream

@AndroidEntryPoint
class VidCartTransferPaymentActivity : VidCartTransferPaymentActivityBase() {

    lateinit var binding: FooterBinding2
    var cartList: VCartList? = null
        private set
    /**
     * Delegates.notNull throws IllegalStateException if read before onCreate assigns it, so
     * loadUserInfo and onSaveInstanceState depend on that assignment happening first.
     */
    var price: Int by Delegates.notNull()

    private val viewModel: NetworkViewModel by viewModels()
    private var imageUri: Uri? = null
    /**
     * registerForActivityResult has to run before the activity reaches STARTED, so the launcher is
     * created in a property initializer during construction rather than in a click handler.
     */
    private val imagePickerLauncher = registerImagePicker()
    private val uploadUrl = "https://203.0.113.10/video/cart_transfer2.php"
    @Inject
    lateinit var roomRepository: RoomRepository

    /**
     * Copies the trimmed subtitle text, not anything from the clicked view, to the clipboard under
     * the label "Promo Code", then shows a centered long toast.
     */
    private fun copyPromoCode(view: View) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Promo Code", binding.subtitleText.text.toString().trim())
        clipboard.setPrimaryClip(clip)
        val text = getString(R.string.promo_code_copied)
        val toast = Toast.makeText(applicationContext, text, Toast.LENGTH_LONG)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    private fun onSubmitClicked(view: View) {
        pickImage()
    }

    private fun onUploadClicked(view: View) {
        uploadCartImage()
    }

    /**
     * The snackbar stays until the user taps Ok, and tapping the action is what dismisses it. The
     * Ok handler itself adds nothing.
     */
    private fun showErrorSnackbar(msg: String) {
        Snackbar.make(binding.bottomPanel, msg, Snackbar.LENGTH_INDEFINITE)
            .setActionTextColor(ContextCompat.getColor(applicationContext, R.color.error_color))
            .setAction("Ok") { onSnackbarOkClicked(it) }
            .show()
    }

    private fun onSnackbarOkClicked(view: View) {
    }

    private fun showProgress() {
        progressDialog.show()
    }

    /**
     * The dialog cannot be cancelled, so back presses and outside taps leave it up while a request
     * runs, and only hideProgress closes it. It uses context, so it must be built after onCreate
     * assigns that field.
     */
    private fun createProgressDialog() {
        progressDialog = AlertDialog.Builder(context, R.style.ProgressDialogAlert).apply {
            setView(layoutInflater.inflate(R.layout.progress_bar, null))
            setCancelable(false)
        }.create()
    }

    /**
     * Reads the image back from the logo view rather than from imageUri, so the preview that
     * onImagePicked filled is exactly what gets sent. The image is recompressed to JPEG at quality
     * 50 and Base64-encoded with DEFAULT flags, which insert line breaks.
     */
    private fun uploadCartImage() {
        showProgress()
        val drawable = binding.logo.drawable as BitmapDrawable
        val bitmap = drawable.bitmap
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos)
        val imageInBytes: ByteArray = baos.toByteArray()
        val encodedImage: String = Base64.encodeToString(imageInBytes, Base64.DEFAULT)

        val cart = cartList!!
        val titleString = ExamDataMapper.joinTitles(cart.titleList)
        val q = VolleySingleton.getInstance(applicationContext).requestQueue

        // Volley delivers both callbacks on the main thread, so the handlers can touch views and
        // dialogs directly.
        val request: StringRequest = object : StringRequest(
            Request.Method.POST, uploadUrl,
            { response: String ->
                handleUploadResponse(response)
            },
            { error: VolleyError ->
                handleUploadError(error)
            }
        ) {
            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> = LinkedHashMap()
                params["Content-Type"] = "application/x-www-form-urlencoded"
                return params
            }

            // Builds the form body as four summary keys plus eight keys per cart line, suffixed
            // with the line index. For example, a cart with two titles yields title_0 and title_1
            // and so on, which gives 4 + 16 = 20 keys. Every parallel list is indexed up to
            // titleList's size.
            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String> {
                val map: MutableMap<String, String> = HashMap()
                val len: Int = cartList!!.titleList.size
                map["len"] = len.toString()
                map["sum"] = price.toString()
                map["encodedImage"] = encodedImage
                map["ti"] = titleString
                for (i in 0 until len) {
                    map["title_$i"] = cartList!!.titleList[i]
                    map["email_$i"] = cartList!!.emailList[i]
                    map["value_$i"] = cartList!!.valueList[i]
                    map["price_$i"] = cartList!!.priceList[i]
                    map["category_$i"] = cartList!!.categoryList[i]
                    map["cx_$i"] = cartList!!.cxList[i]
                    map["buyerName_$i"] = cartList!!.buyerNameList[i]
                    map["buyerEmail_$i"] = cartList!!.buyerEmailList[i]
                }
                return map
            }
        }

        val mRequest: StringRequest = request
        // 5 * 60 * 1000 = 300000 ms. No retries are made, so a timed-out upload is never sent a
        // second time.
        val socketTimeout = 5 * 60 * 1000 // 5 minutes
        val policy: RetryPolicy = DefaultRetryPolicy(
            socketTimeout, 0, 1f
        )

        mRequest.setRetryPolicy(policy)
        // Add the request to the RequestQueue.
        q.add(request)
    }
    
    /**
     * A "response" key means the server handled the upload. The message and status are passed to
     * the success screen whether status is true or false, and only true clears the cart. An
     * "aresponse" key shows a generic snackbar. A body with neither key only dismisses the
     * progress dialog, and JSON that cannot be parsed shows the generic error.
     */
    private fun handleUploadResponse(response: String) {
        hideProgress()
        try {
            val jsonObject = JSONObject(response)
            if (jsonObject.has("response")) {
                val message = jsonObject.getString("response")
                val status = jsonObject.getBoolean("status")
                // The paid cart is cleared from Room on an IO coroutine that is not awaited, so it
                // can still be running after openSuccessScreen finishes this activity.
                if (status) saveCartToRoom()
                openSuccessScreen(message, status)
            } else if (jsonObject.has("aresponse")) {
                val message = jsonObject.getString("aresponse")
                showErrorSnackbar("Oops! An error occured while uploading image. Please try again later")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            showErrorSnackbar(getString(R.string.error_message))
        }
    }

    /**
     * Maps the Volley error subclass to a message resource. NoConnectionError extends
     * NetworkError, so it gets the network message, and any other subclass falls to the generic
     * text.
     */
    private fun handleUploadError(error: VolleyError) {
        hideProgress()
        when (error) {
            is NetworkError -> {
                val msg = getString(R.string.network_error_message)
                showErrorSnackbar(msg)
            }
            is ServerError -> {
                val msg = getString(R.string.server_error_message)
                showErrorSnackbar(msg)
            }
            is AuthFailureError -> {
                val msg = getString(R.string.auth_error_message)
                showErrorSnackbar(msg)
            }
            is TimeoutError -> {
                val msg = getString(R.string.timeout_error_message)
                showErrorSnackbar(msg)
            }
            else -> {
                val msg = getString(R.string.error_message)
                showErrorSnackbar(msg)
            }
        }
    }

    /**
     * Asks the picker for images only, with a count of 1.
     */
    private fun pickImage() {
        val request = ImagePickerContract.PickerRequest(
            ImagePickerContract.PickerMode.IMAGES_ONLY,
            1
        )
        imagePickerLauncher.launch(request)
    }

    /**
     * Empties the Room cart on the IO dispatcher inside a new scope that is not tied to this
     * activity's lifecycle.
     */
    private fun saveCartToRoom() {
        CoroutineScope(Dispatchers.IO).launch {
            roomRepository.clearCart()
        }
    }

    private fun hideProgress() {
        progressDialog.dismiss()
    }

    private fun registerImagePicker(): ActivityResultLauncher<ImagePickerContract.PickerRequest> {
        return registerForActivityResult(ImagePickerContract()) { uris ->
            onImagePicked(uris)
        }
    }

    /**
     * Only the first returned URI is shown. The view swap here is what handleBack undoes.
     */
    private fun onImagePicked(uris: List<Uri>) {
        imageUri = uris[0]
        binding.logo.setImageURI(imageUri)
        binding.scrollContainer.visibility = View.GONE
        binding.imageLayout.visibility = View.VISIBLE
    }

    lateinit var context: Context
    lateinit var userName: String
    lateinit var email: String
    lateinit var progressDialog: AlertDialog

    /**
     * Reads the name and email from SessionManager, then strips the HTML from the congratulations
     * string and appends the price with thousands formatting. Because of this, price must already
     * be set before the call.
     */
    private fun loadUserInfo() {
        userName = SessionManager(applicationContext).user.name
        email = SessionManager(applicationContext).user.email

        val label = HtmlCompat.fromHtml(getString(R.string.congratulations),
            HtmlCompat.FROM_HTML_MODE_LEGACY).toString() + formatThousands(price)
        binding.label.setText(label)
    }

    /**
     * Back works in two levels: while the image preview is visible it returns to the scroll view,
     * and otherwise it closes the screen.
     */
    private fun handleBack() {
        if (binding.imageLayout.visibility == View.VISIBLE) {
            binding.imageLayout.visibility = View.GONE
            binding.scrollContainer.visibility = View.VISIBLE
        } else {
            finish()
        }
    }

    /**
     * Finishing after the start means back from the success screen does not return to this payment
     * form.
     */
    private fun openSuccessScreen(msg: String, status: Boolean) {
        val intent = Intent(context, VidTransferSuccessActivity::class.java)
            .putExtra("response", msg)
            .putExtra("status", status)
        startActivity(intent)
        finish()
    }

    private fun onBackClicked(view: View) {
        handleBack()
    }

    /**
     * Sends the system back action through the same two-level logic as the close button.
     */
    override fun onBackPressed() {
        handleBack()
    }

    /**
     * The order matters here. The binding must exist before any view access, context before the
     * dialog is built, and price before loadUserInfo formats it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FooterBinding2.inflate(layoutInflater)
        setContentView(binding.root)
        context = this@VidCartTransferPaymentActivity
        createProgressDialog()
        // A saved bundle takes precedence over the intent extras, so the restored cart and total
        // win after the activity is recreated.
        if (savedInstanceState != null) {
            cartList = savedInstanceState.getSerializable("cartList") as VCartList?
            price = savedInstanceState.getInt("totalPrice")
        } else {
            cartList = intent.extras?.getSerializable("cartList") as VCartList?
            price = intent.extras?.getInt("totalPrice")!!
        }
        loadUserInfo()

        binding.closeButton.setOnClickListener { onBackClicked(it) }
        binding.image.setOnClickListener { copyPromoCode(it) }
        binding.secondaryButton.setOnClickListener { onSubmitClicked(it) }
        binding.primaryButton.setOnClickListener { onUploadClicked(it) }
    }

    /**
     * Stores the cart and total under the same keys that onCreate reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("cartList", cartList)
        outState.putInt("totalPrice", price)
    }
}
