/*
 * Lets a signed-in user pay for a video cart by card through Paystack, then records the purchase
 * with the backend and clears the local cart. onCreate reads the cart and total price from the
 * intent extras, builds the progress dialog and the pay-button label, and subscribes to the view
 * model's sync result before any click can fire. A click validates the fields, builds a Card and
 * charges it. Paystack's onSuccess then calls syncCart, and the LiveData result that comes back
 * drives the dialogs, the cart clearing and the success screen. processCardPayment reads name and
 * email, which are set only in populatePaymentHeader during onCreate.
 */
package com.example.tolu.v2.ui.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import app.binding.ActivityVidCartPaymentBinding
import app.common.Result2
import app.common.SessionManager
import app.common.formatThousands
import app.repository.RoomRepository
import co.paystack.android.Paystack
import co.paystack.android.PaystackSdk
import co.paystack.android.Transaction
import co.paystack.android.model.Card
import co.paystack.android.model.Charge
import com.example.tolu.R
import com.example.tolu.v2.data.model.VCartList
import com.example.tolu.v2.data.model.response.GeneralResponse
import com.example.tolu.v2.data.viewmodel.NetworkViewModel
import com.google.android.material.snackbar.Snackbar
import java.util.Calendar
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import javax.inject.Inject

class VidCartPaymentActivity : VidCartPaymentActivityBase() {
    lateinit var name: String
    lateinit var context: Context
    /**
     * Backed by Delegates.notNull, so reading price before onCreate assigns it throws
     * IllegalStateException.
     */
    var price: Int by Delegates.notNull()
    private var cartList: VCartList? =  null

    lateinit var email: String
    lateinit var binding: ActivityVidCartPaymentBinding
    private val viewModel: NetworkViewModel by viewModels()
    lateinit var progressDialog: AlertDialog
    @Inject
    lateinit var roomRepository: RoomRepository
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVidCartPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must be assigned before createProgressDialog and showErrorDialog, because both build
        // dialogs from this context.
        context = this

        // Create a progress dialog
        createProgressDialog()

        // Retrieve the cart list and total price from the intent extras
        cartList = intent.extras?.getSerializable("cartList") as VCartList?
        price = intent.extras?.getInt("totalPrice")!!

        // Populate payment header
        populatePaymentHeader()

        // Observe the payment result
        observePaymentResult()

        // Set click listener for the payment button
        binding.button.setOnClickListener {
            submitPayment()
        }

        // Set click listener for the back button
        binding.imageButton.setOnClickListener {
            finish()
        }
    }

    private fun createProgressDialog() {
        // The dialog is not cancelable, so only dismissProgressDialog closes it once the charge or
        // sync ends.
        val dialogBuilder = AlertDialog.Builder(context, R.style.MyAlertDialogStyle)
        val dialogView = layoutInflater.inflate(R.layout.progress_bar, null)
        dialogBuilder.setView(dialogView)
        dialogBuilder.setCancelable(false)
        progressDialog = dialogBuilder.create()
    }

    private fun openSuccessScreen() {
        // Open the success screen activity
        startActivity(Intent(applicationContext, VCartPaymentSuccessActivity::class.java))
        // Finishing removes the payment screen, so back navigation from the success screen skips
        // it.
        finish()
    }


    private fun observePaymentResult() {
        // Observe the payment result LiveData
        viewModel.syncCartResult.observe(this) { result ->
            when (result) {
                is Result2.Success<*> -> {
                    // Request completed; check the payment status
                    if ((result.data as GeneralResponse?)?.status!!) {
                        // Clearing runs on a background coroutine and is not awaited, so the
                        // success screen opens while the clear may still be running.
                        saveCartToRoom()
                        openSuccessScreen()
                        dismissProgressDialog()
                    } else {
                        dismissProgressDialog()
                        showErrorDialog(getString(R.string.payment_error))
                    }
                }

                is Result2.Failure<*> -> {
                    // Payment failure
                    (result.data as GeneralResponse?)?.message?.let { Log.e("Network Error", it) }
                    // Any logged server message is written first, then the user gets the same
                    // generic payment error as in the other failure branches.
                    dismissProgressDialog()
                    showErrorDialog(getString(R.string.payment_error))
                }
                is Result2.Error<*> -> {
                    // Payment error
                    dismissProgressDialog()
                    showErrorDialog(getString(R.string.payment_error))
                }
                is Result2.Loading -> {
                    // Show loading indicator
                    showProgressDialog()
                }
            }
        }
    }

    private fun submitPayment() {
        // Validate the payment fields
        if (validateCardFields()) {
            // Perform payment processing
            val cardNumber = binding.cardNumberText.text.toString().trim()
            val month = binding.monthText.text.toString().trim()
            val year = binding.yearText.text.toString().trim()
            val cvv = binding.cvcEdit.text.toString().trim()
            // toIntOrNull turns non-numeric input such as "1a" into null, which is caught below
            // before a Card is built.
            val expMonth = month.toIntOrNull()
            val expYear = year.toIntOrNull()
            if (expMonth == null || expYear == null) {
                showSnackbar("Invalid card, Please re-confirm card details or try another card")
                return
            }
            val method = Card(cardNumber, expMonth, expYear, cvv)

            // isValid is Paystack's own check of number, expiry and CVV together; a failure only
            // shows a snackbar and nothing is charged.
            if (method.isValid()) {
                // Card valid, now you can charge the user
                processCardPayment(method)
            } else {
                // Card invalid
                val invalidField = "Invalid card, Please re-confirm card details or try another card"
                showSnackbar(invalidField)
            }
        }
    }

    private fun showErrorDialog(message: String) {
        val alertDialogBuilder = AlertDialog.Builder(context)
        alertDialogBuilder.setTitle("Error")
        alertDialogBuilder.setMessage(message)?.setPositiveButton("Ok") { dialog, _ ->
            dialog.dismiss()
        }
        alertDialogBuilder.show()
    }

    private fun showSnackbar(message: String) {
        // LENGTH_INDEFINITE keeps the message visible until the user taps "Ok". The empty action
        // still dismisses the snackbar, because tapping an action closes it.
        val snackbar = Snackbar.make(
            binding.constraintLayout2,
            message,
            Snackbar.LENGTH_INDEFINITE
            )
            .setTextColor(ContextCompat.getColor(applicationContext, R.color.white_60))
            .setAction("Ok") {

            }
        snackbar.show()
    }

    private fun showProgressDialog() {
        // Show the progress dialog
        progressDialog.show()
    }


    private fun showToast(message: String) {
        Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show()
    }
    private fun purchaseCart() {
        // Sends the whole cart to the backend. The !! throws if the intent had no "cartList"
        // extra.
        viewModel.syncCart(cartList!!)
    }

    /**
     * The fields are checked in order, and only the first empty one is reported. The text is not
     * trimmed here, so whitespace-only input passes and is left to the Card check.
     */
    private fun validateCardFields(): Boolean {
        // Validate the card fields and display corresponding errors
        if (binding.cardNumberText.text.toString().isEmpty()) {
            showSnackbar("Please enter your card number")
            return false
        }

        if (binding.monthText.text.toString().isEmpty()) {
            showSnackbar("Please enter expiry month")
            return false
        }

        if (binding.yearText.text.toString().isEmpty()) {
            showSnackbar("Please enter expiry year")
            return false
        }

        if (binding.cvcEdit.text.toString().isEmpty()) {
            showSnackbar("Please enter CVV")
            return false
        }

        return true
    }

    private fun processCardPayment(card: Card) {
        showProgressDialog() // Show loading indicator

        val cardCharges = Charge()

        // Joins the first character of email and of name. For example, "ada@mail" and "Bola" give
        // "aB", so the reference becomes "video_cart_aB_" plus the current millis. Either string
        // being empty throws.
        val initial = email[0].toString() + name[0]
        val reference =
            "video_cart_" + initial + "_" + Calendar.getInstance().timeInMillis
        cardCharges.setCard(card)
        // Paystack takes amounts in the smallest currency unit, so a price of 2500 is sent as
        // 250000.
        cardCharges.setAmount(price * 100)
        cardCharges.setEmail(email)
        cardCharges.setReference(reference)
        try {
            // A JSONException here is only printed, and the charge still goes ahead without the
            // custom field.
            cardCharges.putCustomField("Charged From", "Q and A App")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        PaystackSdk.chargeCard(this, cardCharges, object : Paystack.TransactionCallback {
            override fun onError(error: Throwable, transaction: Transaction) {
                // Called when the transaction fails
                dismissProgressDialog()
                // A non-null reference means Paystack had created the transaction before it
                // failed, so the message marks it as concluded with an error.
                if (transaction.getReference() != null) {
                    showErrorDialog(String.format("Concluded with error: %s", error.message))
                } else {
                    showErrorDialog(String.format("Error: %s", error.message))
                }
            }

            override fun beforeValidate(transaction: Transaction) {
            }

            override fun onSuccess(transaction: Transaction) {
                showToast("Payment Successful, Please Hang on!")
                // The progress dialog is left open, and the observer dismisses it when the sync
                // result arrives.
                purchaseCart()

            }
        })
    }


    private fun saveCartToRoom() {
        // This scope is not tied to the activity lifecycle, so the clear keeps running after
        // openSuccessScreen finishes the activity.
        CoroutineScope(Dispatchers.IO).launch {
            roomRepository.clearCart()
        }
    }

    private fun dismissProgressDialog() {
        progressDialog.dismiss()
    }

    private fun populatePaymentHeader() {
        // Both fields come from the stored session user, and processCardPayment later builds the
        // charge reference from them.
        name = SessionManager(applicationContext).getUser().name
        email = SessionManager(applicationContext).getUser().email
        val naira = HtmlCompat.fromHtml(getString(R.string.htmlCode), HtmlCompat.FROM_HTML_MODE_LEGACY)
        val formattedPrice = price.formatThousands()
        // The label is "Pay " followed by the symbol parsed from the htmlCode resource and the
        // thousands-formatted price.
        val payText = "Pay $naira$formattedPrice"
        binding.button.text = payText
    }

}
