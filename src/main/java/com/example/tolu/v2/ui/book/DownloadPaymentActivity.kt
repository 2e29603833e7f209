/*
 * Takes card details for one book purchase, charges the book's price with the Paystack SDK, and
 * then records the purchase and downloads the book. Control passes in a fixed order: chargeCard,
 * then Paystack's onSuccess, then buildAndSendBook, which calls viewModel.fetchBookData. The
 * result comes back through the bookDataResult observer to handlePaymentResult, and a successful
 * status there leads to startDownload and the success screen. The fields book, name, email, price,
 * context and progressDialog are all set in onCreate before any button can be tapped, and the
 * later steps read them.
 */
package com.example.tolu.v2.ui.book

import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.text.HtmlCompat
import co.paystack.android.Paystack
import co.paystack.android.PaystackSdk
import co.paystack.android.Transaction
import co.paystack.android.model.Card
import co.paystack.android.model.Charge
import com.example.tolu.R
import com.example.tolu.v2.data.model.Book
import com.example.tolu.v2.data.model.body.BookDataBody
import com.example.tolu.v2.data.model.response.GeneralResponse
import com.example.tolu.v2.data.viewmodel.NetworkViewModel
import com.google.android.material.snackbar.Snackbar
import app.common.Result2
import app.common.SessionManager
import app.common.formatThousands
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ActivityDownloadPaymentBinding
import org.json.JSONException
import java.util.Calendar
import kotlin.properties.Delegates

@AndroidEntryPoint
class DownloadPaymentActivity : Hilt_DownloadPaymentActivity() {
    /**
     * Holds the book price in whole units. populateUserDetails sets it and chargeCard multiplies
     * it by 100. Delegates.notNull throws if it is read before it is set.
     */
    var price: Int by Delegates.notNull()
    lateinit var binding: ActivityDownloadPaymentBinding
    lateinit var name: String
    lateinit var email: String
    private var book: Book? = null
    lateinit var context: Context
    /**
     * Shared by every step. chargeCard and the Loading state show it, and hideProgress closes it
     * on each error path and after the download is queued.
     */
    lateinit var progressDialog: AlertDialog

    private val viewModel: NetworkViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDownloadPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        context = this@DownloadPaymentActivity
        // Must run after context is assigned, because createProgressDialog builds the dialog with
        // that context.
        createProgressDialog()
        // populateUserDetails, buildAndSendBook and startDownload all dereference this with !!, so
        // the activity expects a "book" extra.
        book = intent.extras?.getSerializable("book") as Book?
        populateUserDetails()
        // Registered once and bound to this activity's lifecycle, so results that arrive after
        // destruction are not delivered.
        observeResult()

        binding.submitButton.setOnClickListener {
            onPayClicked(it)
        }

        binding.backButton.setOnClickListener {
            onCancelClicked(it)
        }
    }

    private fun observeResult() {
        viewModel.bookDataResult.observe(this) {
            handlePaymentResult(it)
        }
    }

    /**
     * Only a Success whose response status is true leads on to the download. Failure and Error
     * both hide the progress and show the same payment_error dialog, and Loading only shows the
     * progress dialog.
     */
    private fun handlePaymentResult(result: Result2<Any?>) {
        when (result) {
            is Result2.Success<*> -> {
                val response = result.data as GeneralResponse?

                if (response?.status!!) {
                    // startDownload dismisses the progress dialog itself, so this branch does not
                    // call hideProgress.
                    startDownload()
                } else {
                    hideProgress()
                    val errorDescription = getString(R.string.payment_error)
                    showError(errorDescription)
                }
            }

            is Result2.Failure<*> -> {
                // A Failure may still carry a GeneralResponse. Its message is only logged, and the
                // user sees the generic error.
                val response = result.data as GeneralResponse?
                if (response != null) {
                        response.message?.let { Log.e("Network Error", it) }
                    }
                hideProgress()
                val errorDescription = getString(R.string.payment_error)
                showError(errorDescription)
            }

            is Result2.Error -> {
                hideProgress()
                val errorDescription = getString(R.string.payment_error)
                showError(errorDescription)
            }

            is Result2.Loading -> showProgress()
        }
    }

    private fun onPayClicked(view: View) {
        submitPayment()
    }

    private fun onCancelClicked(view: View) {
        finish()
    }

    /**
     * The card number is read from searchInput, the expiry month from emailInput, the expiry year
     * from phoneInput and the CVV from passwordInput.
     */
    private fun submitPayment() {
        if (!validateCardFields()) return

        val cardField = binding.searchInput.text.toString().trim()
        val monthField = binding.emailInput.text.toString().trim()
        val yearField = binding.phoneInput.text.toString().trim()
        val cvvField = binding.passwordInput.text.toString().trim()

        val cardNumber = cardField.toString()
        // toIntOrNull gives null for text such as "1a". Because showSnackbar returns Unit, "return
        // showSnackbar(...)" shows the message and leaves submitPayment in one step.
        val expiryMonth: Int = monthField.toString().toIntOrNull()
            ?: return showSnackbar("Please enter expiry month")
        val expiryYear: Int = yearField.toString().toIntOrNull()
            ?: return showSnackbar("Please enter expiry year")
        val cvv: String = cvvField.toString()

        val card = Card(
            cardNumber,
            expiryMonth,
            expiryYear,
            cvv
        )

        // isValid is a local check by the Paystack Card model. Only cards that pass it reach
        // chargeCard and the network.
        if (card.isValid) {
            chargeCard(card)
        } else {
            showSnackbar("Invalid card, Please re-confirm card details or try another card")
        }
    }

    private fun showError(message: String) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Error")
        builder.setMessage(message)?.setPositiveButton("Ok", DialogInterface.OnClickListener { dialog, which ->
            dialog.dismiss()
        })
        builder.show()
    }

    /**
     * The snackbar stays until its action is tapped. onSnackbarAction does nothing, so tapping
     * "Ok" just dismisses it.
     */
    private fun showSnackbar(message: String) {
        Snackbar.make(
            binding.formLayout, message, Snackbar.LENGTH_INDEFINITE)
            .setActionTextColor(ContextCompat.getColor(applicationContext, R.color.accent_color))
            .setAction("Ok") { onSnackbarAction(it) }
            .show()

    }

    private fun onSnackbarAction(view: View) {

    }

    private fun showProgress() {
        progressDialog.show()
    }

    private fun showToast(s: String) {
        Toast.makeText(applicationContext, s, Toast.LENGTH_LONG).show()
    }


    /**
     * Runs only from Paystack's onSuccess and builds the purchase record from the book and the
     * session user. The filename joins cat and id1, so cat "sci" and id1 12 give "sci12.pdf".
     */
    private fun buildAndSendBook() {
        val book = book!!
        val filename = book.cat + book.id1 + ".pdf"
        val dataBody =
            BookDataBody(
                book.title,
                book.authorEmail,
                book.bookUrl,
                book.location,
                book.price.toInt(),
                book.cat,
                name,
                email,
                "",
                /*
        add filename
         */
                filename,
                false,
                book.id1,
                false
            )

        // The outcome is delivered to handlePaymentResult through the bookDataResult observer.
        viewModel.fetchBookData(dataBody)
    }

    /**
     * Checks the fields in order and reports only the first empty one. Whitespace-only text passes
     * here, but submitPayment trims it to "", so the month and year then fail toIntOrNull.
     */
    private fun validateCardFields(): Boolean {
        if (binding.searchInput.text.toString().isEmpty()) {
            showSnackbar("Please enter your card number")
            return false
        }

        if (binding.emailInput.text.toString().isEmpty()) {
            showSnackbar("Please enter expiry month")
            return false
        }

        if (binding.phoneInput.text.toString().isEmpty()) {
            showSnackbar("Please enter expiry year")
            return false
        }

        if (binding.passwordInput.text.toString().isEmpty()) {
            showSnackbar("Please enter CVV")
            return false
        }
        return true
    }

    private fun chargeCard(card: Card) {
        showProgress()

        // Requires both email and name to be non-empty, since it takes index 0 of each.
        val firstLetterOfUserName = "${email[0]}${name[0]}"
        // With email "ada@x", name "Bola" and a clock of 1700000000000 ms, the reference becomes
        // "booK_download_aB_1700000000000".
        val reference = "booK_download_${firstLetterOfUserName}_${Calendar.getInstance().timeInMillis}"
        // The charge amount is in the currency's smallest unit, so a price of 2500 is sent as
        // 250000.
        val formattedPrice = price * 100

        val request = Charge()
        request.card = card
        request.amount = formattedPrice
        request.email = email
        request.reference = reference

        // putCustomField can throw JSONException. If it does, the stack trace is printed and the
        // charge goes ahead without the custom field.
        try {
            val appName = "Q and A App"
            request.putCustomField("Charged From", appName)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        PaystackSdk.chargeCard(
            this@DownloadPaymentActivity, request,
            object : Paystack.TransactionCallback {
                // A non-null transaction reference selects the "Concluded with error" wording;
                // otherwise the message starts with "Error".
                override fun onError(error: Throwable, transaction: Transaction) {
                    hideProgress()
                    if (transaction.reference != null) {
                        showError(String.format("Concluded with error: %s", error.message))
                    } else {
                        showError(String.format("Error: %s", error.message))
                    }

                }

                override fun beforeValidate(transaction: Transaction) {

                }

                // The progress dialog is left open here. The view model's Loading, Success,
                // Failure or Error state decides when it closes.
                override fun onSuccess(transaction: Transaction) {
                    showToast("Payment Successful, Please Hang on!")
                    buildAndSendBook()
                }
            }
        )
    }

    /**
     * Queues bookUrl with the system DownloadManager, which fetches the file in the background. A
     * title of "Calculus" is saved as Calculus.pdf in the public Downloads folder, with a
     * notification shown while downloading and on completion.
     */
    private fun startDownload() {
        val book = book!!
        val url = book.bookUrl
        val uri = url.toUri()
        val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager

        val request = DownloadManager.Request(uri)
        request.setTitle(book.title)
        request.setDescription("Downloading")
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        val filename = book.title
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "$filename.pdf")
        downloadManager.enqueue(request)

        hideProgress()
        val toast =
            Toast.makeText(applicationContext, "Download in progress  ...", Toast.LENGTH_LONG)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()

        // This activity is not finished here. DownloadSuccessActivity clears it later when it
        // navigates with FLAG_ACTIVITY_CLEAR_TOP.
        openSuccessScreen()
    }

    private fun hideProgress() {
        progressDialog.dismiss()
    }

    /**
     * Must run after book is read from the intent. It fills name, email and price, which
     * chargeCard and buildAndSendBook later read.
     */
    private fun populateUserDetails() {
        name = SessionManager(applicationContext).user.name
        email = SessionManager(applicationContext).user.email
        price = book!!.price.toInt()

        val textSrc = getString(R.string.namira_src)
        val priceText = price.formatThousands()

        // The template calls toString on the Spanned that fromHtml returns, so only the plain text
        // of the resource reaches the label and any styling is lost.
        val text = """
            Pay ${HtmlCompat.fromHtml(textSrc, HtmlCompat.FROM_HTML_MODE_LEGACY)}$priceText
        """.trimIndent()

        binding.submitButton.text = text

    }

    /**
     * The dialog cannot be cancelled, so neither back nor an outside touch closes it. Only
     * hideProgress dismisses it.
     */
    private fun createProgressDialog() {
        val builder = AlertDialog.Builder(context, R.style.ProgressDialogTheme)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.progress_bar, null)
        builder.setView(dialogView)
        builder.setCancelable(false)
        progressDialog = builder.create()
    }

    private fun openSuccessScreen() {
        val intent = Intent(applicationContext, DownloadSuccessActivity::class.java)
        startActivity(intent)
    }
}
