/*
 * Runs a checkout screen where the buyer attaches a photo as proof of a transfer payment for a
 * cart and sends it to a server. onCreate reads the cart and total from the intent extras, shows
 * the total, and wires the buttons. Picking an image puts it into logo and switches from the
 * scroll content to the image panel. Back navigation reverses that switch. Uploading reads the
 * bitmap back from logo, so an image must be picked first. The bitmap goes out as Base64 JPEG in a
 * form-encoded Volley POST, together with every cart item's fields. A true status clears the Room
 * cart and opens the success screen, and each failure shows an indefinite snackbar. A second path
 * shows the same results from NetworkViewModel's addToCartResult.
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
import android.util.Log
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
import com.android.volley.Response
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.toolbox.StringRequest
import com.example.tolu.R
import com.example.tolu.v2.data.model.CartList
import com.example.tolu.v2.data.model.response.GeneralResponse
import com.example.tolu.v2.data.viewmodel.NetworkViewModel
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import androidx.databinding.DataBindingUtil
import app.binding.FooterBinding2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.VolleySingleton
import org.json.JSONException
import org.json.JSONObject
import picker.ImagePickerContract
import app.repository.RoomRepository
import app.common.Result2
import app.common.SessionManager
import app.common.ExamDataMapper
import app.common.formatThousands
import java.io.ByteArrayOutputStream
import java.util.HashMap
import java.util.LinkedHashMap
import javax.inject.Inject
import kotlin.properties.Delegates

@AndroidEntryPoint
class CartTransferPaymentActivity : Hilt_CartTransferPaymentActivity() {
    lateinit var binding: FooterBinding2
    /**
     * Null when the intent has no "cartList" extra; the upload path dereferences it with !!, so it
     * must be present before uploading.
     */
    var cartList: CartList? = null

    lateinit var context: Context

    lateinit var progressDialog: AlertDialog

    lateinit var userName: String

    lateinit var userEmail: String

    /**
     * Delegates.notNull throws if read before onCreate assigns it, so setupUserInfo and the upload
     * must run after that assignment.
     */
    var price: Int by Delegates.notNull()

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the activity reaches STARTED; picked URIs are handed to onImagesPicked.
     */
    private val imagePickerLauncher = registerForActivityResult(ImagePickerContract()) { uris ->
        onImagesPicked(uris)
    }

    /**
     * Set when an image is picked; the upload reads the bitmap from logo's drawable rather than
     * from this Uri.
     */
    private var imageUri: Uri? = null//for transfer
    /**
     * Endpoint for the form-encoded payment-proof POST built in uploadPaymentProof.
     */
    private val uploadUrl = "https://203.0.113.10/project/cart_transfer4.php"//for transfer

    private val networkViewModel: NetworkViewModel by viewModels()

    @Inject
    lateinit var roomRepository: RoomRepository

    override fun onBackPressed() {
        handleBackNavigation()
    }

    /**
     * Two-level back: while the picked-image panel is visible, the first back press returns to the
     * scroll content, and only the next one finishes the activity.
     */
    private fun handleBackNavigation() {
        if (binding.imageLayout.visibility == View.VISIBLE) {
            binding.imageLayout.visibility = View.GONE
            binding.scrollContainer.visibility = View.VISIBLE
        } else {
            finish()
        }
    }

    /**
     * The order matters: context must be assigned before showProgressDialog uses it for the
     * builder, and price must be set before setupUserInfo formats it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_cart_transfer_payment, null, false)
        setContentView(binding.root)
        context = this
        showProgressDialog()
        // The !! on the next line throws if the intent carries no extras; if extras exist but lack
        // "totalPrice", getInt yields 0.
        cartList = intent.extras?.getSerializable("cartList") as CartList?
        price = intent.extras?.getInt("totalPrice")!!
        setupUserInfo()
        // Observes with this activity as lifecycle owner, so results are only delivered while it
        // is at least STARTED.
        observeNetworkResult()
        binding.closeButton.setOnClickListener { onBackClick(it) }
        binding.image.setOnClickListener { onCopyPromoCode(it) }
        binding.secondaryButton.setOnClickListener { onPickImageClick(it) }
        binding.primaryButton.setOnClickListener { onUploadClick(it) }
    }
    /**
     * Builds the dialog once so that showProgress and hideProgressDialog always find the lateinit
     * progressDialog initialized.
     */
    private fun showProgressDialog() {
        val builder = AlertDialog.Builder(context, R.style.AlertDialogStyle)

        // Get the layout inflater
        val inflater = layoutInflater

        // Inflate the layout for the progress dialog
        val dialogView = inflater.inflate(R.layout.progress_bar, null)

        // Set the view in the builder
        builder.setView(dialogView)
        // Non-cancelable, so back presses and outside taps cannot close it; only
        // hideProgressDialog does.
        builder.setCancelable(false)

        // Create the dialog
        progressDialog = builder.create()
    }
    /**
     * Does not finish this activity, so it stays beneath the success screen on the back stack.
     */
    private fun navigateToSuccess(response: String, status: Boolean) {
        startActivity(
            Intent(
                context,
                TransferSuccessActivity::class.java
            ).putExtra("response", response)
                .putExtra("status", status)
        )
    }

    private fun observeNetworkResult() {
        networkViewModel.addToCartResult.observe(this) { handleNetworkResult(this, it) }
    }

    /**
     * The parameter named binding receives this activity itself, so every binding.* call below
     * goes to this activity's own methods.
     */
    private fun handleNetworkResult(
        binding: CartTransferPaymentActivity,
        result: Result2<*>
    ) {
        when (result) {
            is Result2.Success -> {
                // A true status clears the local cart before navigating; null data or a null
                // status throws through the !! operators.
                if ((result.data as GeneralResponse?)?.status!!) {
                    binding.persistLocalCart()
                }
                binding.hideProgressDialog()
                // The success screen is opened for both true and false statuses and receives the
                // server message and the flag.
                navigateToSuccess((result.data as GeneralResponse).message!!, (result.data as GeneralResponse).status!!)
            }
            is Result2.Failure -> {
                (result.data as GeneralResponse?)?.message?.let {
                    Log.e("Network Error", it)
                }
                binding.hideProgressDialog()
                binding.showErrorSnackbar(binding.getString(R.string.general_error))
            }
            is Result2.Error -> {
                binding.hideProgressDialog()
                binding.showErrorSnackbar(binding.getString(R.string.network_error))
            }
            is Result2.Loading -> {
                // Loading only shows the dialog; Success, Failure and Error each dismiss it.
                binding.showProgress()
            }
        }
    }

    private fun onBackClick(view: View) {
        handleBackNavigation()
    }

    /**
     * Copies the trimmed text of subtitleText under the label "Promo Code", then confirms with a
     * centred long toast.
     */
    private fun onCopyPromoCode(view: View) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Promo Code", binding.subtitleText.text.toString().trim())
        clipboard.setPrimaryClip(clip)

        Toast.makeText(applicationContext, getString(R.string.code_copied), Toast.LENGTH_LONG).apply {
            setGravity(Gravity.CENTER, 0, 0)
            show()
        }
    }

    private fun onPickImageClick(view: View) {
        launchImagePicker()
    }

    private fun onUploadClick(view: View) {
        uploadPaymentProof()
    }

    /**
     * LENGTH_INDEFINITE keeps the snackbar up until its "Ok" action is tapped; Snackbar dismisses
     * itself on an action click, so the empty handler is enough.
     */
    private fun showErrorSnackbar(message: String) {
        Snackbar.make(binding.bottomPanel, message, Snackbar.LENGTH_INDEFINITE)
            .setActionTextColor(ContextCompat.getColor(applicationContext, R.color.blue))
            .setAction("Ok") { dismissSnackbar(it) }
            .show()
    }

    private fun dismissSnackbar(it: View) {

    }

    /**
     * Same indefinite snackbar as showErrorSnackbar; the Volley upload path uses this one.
     */
    private fun showErrorMessage(errorMessage: String){
        Snackbar.make(binding.bottomPanel, errorMessage, Snackbar.LENGTH_INDEFINITE)
            .setActionTextColor(ContextCompat.getColor(applicationContext, R.color.blue))
            .setAction("Ok", View.OnClickListener {
                dismissErrorSnackbar(it)
            })
            .show()
    }
    private fun dismissErrorSnackbar(it: View) {

    }
    private fun showProgress() {
        progressDialog.show()  // Show the custom progress dialog
    }
    /**
     * Requires logo to hold a BitmapDrawable; otherwise the cast on the following line throws
     * before any request is queued.
     */
    private fun uploadPaymentProof(){
        showProgress()
        val bitmapDrawable = binding.logo.drawable as BitmapDrawable
        val bitmap = bitmapDrawable.bitmap
        val byteArrayOutputStream = ByteArrayOutputStream()
        // Quality 50 of 0–100 trades image detail for a smaller body, since the whole image
        // travels inside one form field.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream)
        val imageByteArray = byteArrayOutputStream.toByteArray()
        // Encoded once here, so getParams, which Volley may call again on a retry, only reuses the
        // string.
        val encodedImage = Base64.encodeToString(imageByteArray, Base64.DEFAULT)

        val titles = ExamDataMapper.joinTitles(cartList!!.titleList)
        val mRequestQue = VolleySingleton.getInstance(applicationContext).requestQueue
        // An anonymous StringRequest supplies the form headers and the per-item parameters by
        // overriding getHeaders and getParams.
        val stringRequest: StringRequest = @Suppress("DEPRECATION") object : StringRequest(
            Request.Method.POST, uploadUrl,
            Response.Listener { response ->
                hideProgressDialog()
                // A "response" key also requires a boolean "status"; if it is missing, getBoolean
                // throws JSONException, which falls through to the generic error message, as does
                // a body that is not JSON.
                try {
                    val jsonObject = JSONObject(response)
                    if (jsonObject.has("response")) {
                        val dataobject = jsonObject.getString("response")
                        val status = jsonObject.getBoolean("status")
                        if (status){
                            persistLocalCart()
                        }
                        navigateToSuccess(dataobject, status)
                    } else if (jsonObject.has("aresponse")) {
                        jsonObject.getString("aresponse")

                        showErrorMessage("Oops! An error occured while uploading image. Please try again later")
                    } else {
                        showErrorMessage(getString(R.string.error_message))
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    showErrorMessage(getString(R.string.error_message))
                }
            },
            Response.ErrorListener {
                hideProgressDialog()
                // Picks the message by VolleyError subclass; for example, a NoConnectionError
                // extends NetworkError and so gets the network message.
                when (it) {
                    is NetworkError ->
                        showErrorMessage(
                            getString(R.string.network_error_message)
                        )
                    is ServerError ->
                        showErrorMessage(
                            getString(R.string.server_error_message)
                        )
                    is AuthFailureError ->
                        showErrorMessage(
                            getString(R.string.auth_error_message)
                        )
                    is TimeoutError ->
                        showErrorMessage(
                            getString(R.string.timeout_error_message)
                        )
                    else ->
                        showErrorMessage(
                            getString(R.string.error_message)
                        )
                }
            }) {
            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = LinkedHashMap()
                headers["Content-Type"] = "application/x-www-form-urlencoded"
                return headers
            }

            // Sends 4 fixed keys plus 12 indexed keys per item; with 2 items that is 28 entries,
            // from title_0 through file_1. Every parallel list must have at least titleList.size
            // entries, or indexing throws.
            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                val len = cartList!!.titleList.size
                params["len"] = len.toString()
                params["sum"] = price.toString()
                params["encodedImage"] = encodedImage
                params["ti"] = titles
                for (i in 0 until len) {
                    val ii = i.toString()
                    params["title_$ii"] = cartList!!.titleList[i]
                    params["email_$ii"] = cartList!!.emailList[i]
                    params["value_$ii"] = cartList!!.valueList[i]
                    params["price_$ii"] = cartList!!.priceList[i]
                    params["category_$ii"] = cartList!!.categoryList[i]
                    params["tab_$ii"] = cartList!!.tabList[i]
                    params["buyerName_$ii"] = cartList!!.buyerNameList[i]
                    params["buyerEmail_$ii"] = cartList!!.buyerEmailList[i]
                    params["url_$ii"] = cartList!!.urlList[i]
                    params["buyerPhone_$ii"] = cartList!!.buyerPhoneList[i]
                    params["location_$ii"] = cartList!!.locationList[i]
                    params["file_$ii"] = cartList!!.fileList[i]
                }
                return params
            }
        }
        // 300000 ms is a five-minute first timeout with one retry. With a backoff multiplier of 1,
        // Volley adds the full timeout again, so the retry waits 600000 ms and may resend the
        // whole image.
        stringRequest.setRetryPolicy(DefaultRetryPolicy(300000, 1, 1f))
        mRequestQue.add(stringRequest)
    }

    /**
     * The picker result arrives asynchronously through imagePickerLauncher's callback,
     * onImagesPicked.
     */
    private fun launchImagePicker() {
        imagePickerLauncher.launch(
            ImagePickerContract.PickerRequest(ImagePickerContract.PickerMode.IMAGES_ONLY, 1)
        )
    }

    /**
     * Takes only the first URI; an empty list throws IndexOutOfBoundsException.
     */
    private fun onImagesPicked(uris: List<Uri>) {
        binding.onSingleImagePicked(uris[0])
    }

    /**
     * As a binding extension it accesses logo and the containers directly; the visibility swap is
     * what handleBackNavigation undoes.
     */
    private fun FooterBinding2.onSingleImagePicked(uri: Uri) {
        imageUri = uri
        logo.setImageURI(imageUri)
        scrollContainer.visibility = View.GONE
        imageLayout.visibility = View.VISIBLE
    }

    /**
     * Deletes every Room row on an IO scope not tied to the activity lifecycle, so the deletion
     * continues after navigation and nothing waits for it.
     */
    private fun persistLocalCart() {
        CoroutineScope(Dispatchers.IO).launch {
            roomRepository.deleteAll()
        }
    }

    private fun hideProgressDialog() {
        progressDialog.dismiss()  // Dismiss the progress dialog
    }

    private fun setupUserInfo() {
        userName = SessionManager(applicationContext).getUser().name
        userEmail = SessionManager(applicationContext).getUser().email
        // Converts the uni_naira resource from HTML to plain text and appends price as formatted
        // by formatThousands.
        val text2 = HtmlCompat.fromHtml(getString(R.string.uni_naira), HtmlCompat.FROM_HTML_MODE_LEGACY).toString() + price.formatThousands()
        binding.label.text = text2
    }
}
