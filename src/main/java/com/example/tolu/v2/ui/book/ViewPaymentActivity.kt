/*
 * Takes a Book from the launching intent, charges the user's card for its price through the
 * Paystack SDK, then records the purchase and opens the book. The flow runs chargeCard, then
 * purchaseBook on success, then the bookDataResult observer. On a true status it searches the
 * local library, and the library observer saves a missing Item and then calls openBookReader. The
 * book, name, email, price and progressDialog are shared by these steps and must be set in
 * onCreate before any of them runs. Every failure path dismisses the progress dialog and shows an
 * error dialog.
 */
package com.example.tolu.v2.ui.book

import androidx.lifecycle.LiveData
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import app.binding.ActivityViewPaymentBinding
import app.common.Result2
import app.common.SessionManager
import app.common.formatThousands
import com.example.tolu.R
import com.example.tolu.v2.data.model.Book
import com.example.tolu.v2.data.model.body.BookDataBody
import com.example.tolu.v2.data.model.response.GeneralResponse
import com.example.tolu.v2.data.viewmodel.NetworkViewModel
import co.paystack.android.Paystack
import co.paystack.android.PaystackSdk
import co.paystack.android.Transaction
import co.paystack.android.model.Card
import co.paystack.android.model.Charge
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import app.model.Item
import java.io.File
import java.util.Calendar
import kotlin.properties.Delegates
import org.json.JSONException

@AndroidEntryPoint
class ViewPaymentActivity : ViewPaymentActivityHiltBase() {
    /**
     * Shared by every stage: chargeCard and the Loading state show it, while error paths and the
     * library lookup dismiss it.
     */
    lateinit var progressDialog:AlertDialog
    lateinit var binding:ActivityViewPaymentBinding
    private var book:Book? = null
    private val bookLibraryViewModel:BookLibraryViewModel by viewModels()

    /**
     * Whole currency units copied from book.price in populateUserInfo; Delegates.notNull throws if
     * it is read before then.
     */
    var price by Delegates.notNull<Int>()
    lateinit var name:String
    lateinit var email:String
    private val networkViewModel: NetworkViewModel by viewModels()

    lateinit var context: Context

    /**
     * An empty list means the book is not yet in the local library, so an Item is saved. Its file
     * name uses the same cat + id1 + ".pdf" form that openBookReader checks, e.g. cat "bio" and
     * id1 "12" give "bio12.pdf". A null list skips the save, because null isEmpty()==true is
     * false.
     */
    private fun onLibraryBooksLoaded(results:List<Item>?){
        if(results?.isEmpty()==true){
            val item = Item()
            item.title = book!!.title
            item.location = book!!.location
            item.url = book!!.bookUrl
            item.file = book!!.cat + book!!.id1 + ".pdf"
            bookLibraryViewModel.saveItem(item)
        }
        // Runs whether or not an item was saved; the activity then leaves through openBookReader.
        dismissProgressDialog()
        openBookReader()
    }
    private fun observeNetworkResult() {
        (networkViewModel.bookDataResult as LiveData<Result2<GeneralResponse>>).observe(this) { result ->
            handlePaymentResult(result)
        }
    }
    /**
     * Maps each network state to a UI step. Only Success with status true moves on to the library
     * search, whose answer arrives through observeLibraryBooks. A null response or null status
     * makes the !! throw.
     */
    private fun handlePaymentResult(result: Result2<GeneralResponse>) {
        when (result) {
            is Result2.Success -> {
                val network = result.data
                if (network?.status!!) {
                    bookLibraryViewModel.search(book!!.bookUrl)
                } else {
                    dismissProgressDialog()
                    showErrorDialog(getString(R.string.payment_error))
                }
            }
            is Result2.Failure -> {
                result.data?.message?.let {
                    Log.e("Network Error", it)
                }
                dismissProgressDialog()
                showErrorDialog(getString(R.string.payment_error))
            }
            is Result2.Error -> {
                dismissProgressDialog()
                showErrorDialog(getString(R.string.payment_error))
            }
            is Result2.Loading -> {
                // Often already showing, since chargeCard opens it before the charge.
                showProgressDialog()
            }
        }
    }
    private fun onPayButtonClicked(view: View) {
        submitPaymentForm()
    }

    private fun onCancelClicked(view: View) {
        finish()
    }

    /**
     * validateCardInput only rejects empty fields, so here month and year must also parse as Int,
     * or a snackbar shows and nothing is charged, e.g. "07" gives 7 but "July" stops the flow.
     * Number, month, year and CVV are read from emailInput, phoneInput, notesInput and
     * passwordInput.
     */
    private fun submitPaymentForm() {
        if (validateCardInput()) {

            val cardNumber: String = binding.emailInput.text.toString().trim()
            val expiryMonth: Int = binding.phoneInput.text.toString().trim().toIntOrNull()
                ?: run { showSnackbarMessage("Please enter a valid expiry month"); return }
            val expiryYear: Int = binding.notesInput.text.toString().trim().toIntOrNull()
                ?: run { showSnackbarMessage("Please enter a valid expiry year"); return }
            val cvv: String = binding.passwordInput.text.toString().trim()


            val card: Card = Card(cardNumber, expiryMonth, expiryYear ,cvv)
            // Card.isValid from the Paystack model decides whether the charge is attempted.
            if (card.isValid()) {
                chargeCard(card)
            } else {
                showSnackbarMessage("Invalid card, Please re-confirm card details or try another card")
            }
        }
    }

    private fun showErrorDialog(description:String){
        // Uses the context field assigned in onCreate, so it cannot run before onCreate.
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Error")
            .setMessage(description)
            .setPositiveButton(
                "Ok"
            ) { dialog, which ->
                dismissErrorDialog(dialog, which)
            }
        builder.show()
    }

    private fun dismissErrorDialog(dialog: DialogInterface, which: Int){
        dialog.dismiss()
    }

    private fun showSnackbarMessage(message: String) {
        // LENGTH_INDEFINITE keeps the message up until the user taps "Ok". The action handler does
        // nothing, and the Snackbar dismisses itself on the action click.
        val snackBar = Snackbar.make(binding.buttonLayout, message, Snackbar.LENGTH_INDEFINITE)
        snackBar.setActionTextColor(
            ContextCompat.getColor(
                applicationContext,
                R.color.main_color
            )
        )
            .setAction("Ok")
            { onSnackbarActionClicked(it) }
            .show()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onSnackbarActionClicked(view: View) {
        return
    }

    private fun showProgressDialog() {
        progressDialog.show()
    }

    private fun showToast(message: String) {
        Toast
            .makeText(
                applicationContext,
                message,
                Toast.LENGTH_LONG
            )
            .show()
    }



    /**
     * Builds the purchase record from the book plus the session name and email, using the same
     * local file name as openBookReader. The server reply comes back through bookDataResult to
     * handlePaymentResult.
     */
    private fun purchaseBook(){
        val localFile = book!!.cat + book!!.id1 + ".pdf"
        val body = BookDataBody(
            book!!.title, book!!.authorEmail, book!!.bookUrl
            , book!!.location, book!!.price.toInt(), book!!.cat, name, email, "", localFile, true, book!!.id1, 3<4)
        networkViewModel.fetchBookData(body)
    }

    /**
     * Fields are checked in order and the first empty one sets the message. A field holding only
     * spaces passes here and is trimmed later in submitPaymentForm.
     */
    private fun validateCardInput(): Boolean {
        if (binding.emailInput.text.toString().isEmpty()) {
            showSnackbarMessage("Please enter your card number")
            return false
        }
        if (binding.phoneInput.text.toString().isEmpty()) {
            showSnackbarMessage("Please enter expiry month")
            return false
        }
        if (binding.notesInput.text.toString().isEmpty()) {
            showSnackbarMessage("Please enter expiry year")
            return false
        }
        if (binding.passwordInput.text.toString().isEmpty()) {
            showSnackbarMessage("Please enter CVV")
            return false
        }
        return true
    }
    /**
     * If the PDF already exists in filesDir, its absolute path goes to PdfReaderActivity.
     * Otherwise BookLoadingActivity receives the URL and the file name to fetch. Both branches
     * finish this screen.
     */
    private fun openBookReader(){
        val localFile = book!!.cat + book!!.id1 + ".pdf"
        val file = File(filesDir, localFile)
        if(file.exists()) {
            val absolutePath = file.absolutePath
            val intent = Intent(applicationContext, PdfReaderActivity::class.java)
            intent.putExtra("pdf", absolutePath)
            startActivity(intent)
            finish()
        }else{
            val intent = Intent(applicationContext, BookLoadingActivity::class.java)
            intent.putExtra("url", book!!.bookUrl)
            intent.putExtra("file", localFile)
            startActivity(intent)
            finish()
        }
    }
    private fun chargeCard(card: Card) {

        // The dialog stays open after onSuccess and is dismissed later by the network or library
        // result.
        showProgressDialog()
        // pseudo-unique reference built from the user's initials and the current time
        val reference = "booK_view_" + email[0].toString() + name[0].toString() + "_" + Calendar.getInstance().timeInMillis

        // Paystack takes the amount in the smallest currency unit, e.g. price 2500 becomes 250000.
        // Int multiplication overflows for prices above 21474836.
        val amount = (price * 100)
        val transactionBuilder = Charge()
        transactionBuilder.setCard(card)
        transactionBuilder.setAmount(amount)
        transactionBuilder.setEmail(email)
        transactionBuilder.setReference(reference)
        try {
            // If putCustomField throws JSONException, it is only printed and the charge goes ahead
            // without the field.
            transactionBuilder.putCustomField("Charged From", "Q and A App")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        PaystackSdk.chargeCard(this, transactionBuilder, object : Paystack.TransactionCallback {
            override fun onSuccess(transaction: Transaction) {
                showToast("Payment Successful, Please Hang on!")
                purchaseBook()
            }

            override fun beforeValidate(transaction: Transaction) {}

            // The error text prefix depends on whether the transaction already carries a
            // reference.
            override fun onError(error: Throwable, transaction: Transaction) {
                dismissProgressDialog()
                if (transaction.getReference() != null) {
                    val errorMessage: String = java.lang.String.format(
                        "Concluded with error: %s",
                        error.message
                    )
                    showErrorDialog(errorMessage)
                } else {
                    val errorMessage: String = java.lang.String.format("Error: %s", error.message)
                    showErrorDialog(errorMessage)
                }
            }
        })
    }

    private fun dismissProgressDialog(){
        progressDialog.dismiss()
    }

    /**
     * The button text is "Pay " followed by the R.string.ngn symbol parsed from HTML and
     * price.formatThousands(). Name and email must be non-empty, because chargeCard reads their
     * first characters.
     */
    private fun populateUserInfo(){
        name = SessionManager(applicationContext).user.name
        email = SessionManager(applicationContext).user.email
        price = book!!.price.toInt()
        val currency = HtmlCompat.fromHtml(getString(R.string.ngn), HtmlCompat.FROM_HTML_MODE_LEGACY)
        val amount = price.formatThousands()
        val text = "Pay $currency$amount"
        binding.submitButton.text = text
    }

    private fun createProgressDialog(){
        val builder = AlertDialog.Builder(context, R.style.TransparentDialog)
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.progress_bar, null)
        builder.setView(view)
        // Non-cancelable, so the user cannot dismiss it while a charge or request is in flight.
        builder.setCancelable(false)
        val dialog: AlertDialog = builder.create()
        progressDialog = dialog
    }

    private fun observeLibraryBooks(){
        bookLibraryViewModel.results.observe(this){
            onLibraryBooksLoaded(it)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewPaymentBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        context = this
        // Must come before the observers are attached, because a Loading result calls
        // progressDialog.show.
        createProgressDialog()
        val bundle = intent.extras
        // This is null when the "book" extra is missing, and populateUserInfo's book!! then
        // throws.
        book = bundle?.getSerializable("book") as Book?
        populateUserInfo()
        observeNetworkResult()
        observeLibraryBooks()
        binding.submitButton.setOnClickListener{
            onPayButtonClicked(it)
        }
        binding.closeButton.setOnClickListener{
            onCancelClicked(it)
        }
    }
}
