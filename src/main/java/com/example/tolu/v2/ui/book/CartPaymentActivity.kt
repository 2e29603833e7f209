/*
 * Takes card details for a cart purchase, charges the card through the Paystack SDK, and only
 * after a successful charge sends the cart to the backend through NetworkViewModel.addToCart.
 * onCreate reads the cartList and totalPrice extras, builds the progress dialog, shows the price
 * on the submit button and subscribes to addToCartResult. A submit click validates the fields,
 * builds a Card and calls chargeCard. When Paystack reports success, submitCart runs, and the
 * observer then clears the local cart table, stores the purchased items and opens the success
 * screen.
 */
package com.example.tolu.v2.ui.book

import androidx.lifecycle.LiveData
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.example.tolu.R
import com.example.tolu.v2.data.model.CartList
import com.example.tolu.v2.data.model.response.GeneralResponse
import com.example.tolu.v2.data.viewmodel.NetworkViewModel
import com.google.android.material.snackbar.Snackbar
import app.common.ExamDataMapper
import app.common.Result2
import app.common.SessionManager
import app.common.formatThousands
import dagger.hilt.android.AndroidEntryPoint
import app.binding.SearchFormBinding
import java.util.Calendar
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import co.paystack.android.Paystack
import co.paystack.android.PaystackSdk
import co.paystack.android.Transaction
import co.paystack.android.model.Card
import co.paystack.android.model.Charge
import app.repository.RoomRepository

@AndroidEntryPoint
class CartPaymentActivity : Hilt_CartPaymentActivity() {
    lateinit var binding: SearchFormBinding
    lateinit var progressDialog: AlertDialog
    private val viewModel by viewModels<NetworkViewModel>()
    var cartList: CartList? = null
    @Inject
    lateinit var roomRepository : RoomRepository
    var price by Delegates.notNull<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // context must be set before showLoadingDialog, whose builder uses it; showErrorDialog
        // also builds its dialogs with it.
        context = this

        // progressDialog is a lateinit field created once here; showProgress and hideProgress only
        // show and dismiss it, so it has to exist before any payment step runs.
        showLoadingDialog()
        // get price, and cartlist
        cartList = intent.extras?.getSerializable("cartList") as CartList?
        price = intent.extras?.getInt("totalPrice")!!
        // This needs price to be assigned first, because the button text formats it; the name and
        // email it stores are later read by chargeCard.
        populateUserDetails()
        observePayment()

        binding.submitButton.setOnClickListener {
            submitPayment()
        }

        binding.clearButton.setOnClickListener {
            finish()
        }
    }

    private fun populateUserDetails(){
        name = SessionManager(this.applicationContext).getUser().name
        email= SessionManager(this.applicationContext).getUser().email
        // update submit button text and price for payment
        val logo = HtmlCompat.fromHtml(getString(R.string.naira_currency_code), HtmlCompat.FROM_HTML_MODE_LEGACY)
        // The button text is "Pay", then the currency symbol taken from the HTML string resource,
        // then the price passed through formatThousands.
        val formattedAmount = "Pay $logo${formatThousands(price)}"
        binding.submitButton.text = formattedAmount
    }

    lateinit var name: String
    lateinit var email: String
    lateinit var context: Context

    /**
     * LiveData only delivers results while this activity is at least started; addToCartResult is
     * cast to LiveData of Result2<GeneralResponse> before it is observed.
     */
    private fun observePayment() {
        (viewModel.addToCartResult as LiveData<Result2<GeneralResponse>>).observe(this) { handlePaymentResult(it) }
    }
    /**
     * Loading shows the spinner and Success with status true completes the purchase locally.
     * Success with status false, Failure and Error all hide the spinner and show the same payment
     * error dialog.
     */
    private fun handlePaymentResult(h: Result2<GeneralResponse>) =
        when(h){
            is Result2.Success -> {
                val pass = h.data?.status
                if(pass!!){
                    // clearCart and saveCartItems each launch their own IO coroutine without being
                    // awaited, so navigation goes ahead at once.
                    clearCart()
                    saveCartItems()
                    navigateToSuccess()
                    hideProgress()
                }else{
                    hideProgress()
                    showErrorDialog(getString(R.string.payment_error))
                }
            }
            is Result2.Failure -> {
                // Only Failure carries a response whose message is logged, under the tag "Network
                // Error", and only when that message is present.
                h.data?.message?.let { it1 -> Log.e("Network Error", it1) }
                hideProgress()
                showErrorDialog(getString(R.string.payment_error))
            }
            is Result2.Error -> {
                hideProgress()
                showErrorDialog(getString(R.string.payment_error))
            }
            is Result2.Loading ->{
                showProgress()
            }
        }

    private fun navigateToSuccess(){
        val intent = Intent(this.applicationContext, CartPaymentSuccessActivity::class.java)
        startActivity(intent)
        // Finishing removes the payment screen, so pressing back on the success screen cannot
        // return here.
        finish()
    }

    /**
     * Validation has three stages. validateCardFields rejects empty fields, the expiry month and
     * year must parse as integers, and Card.isValid decides the rest. Every failure shows a
     * snackbar, and no charge is attempted.
     */
    private fun submitPayment(){
        val formIsValid  = validateCardFields()
        if(formIsValid){
            val cardNumber = binding.queryInput.text.toString().trim()
            // For example, "07" parses to 7, while "ab" gives null and leads to the invalid-card
            // snackbar.
            val expiryMonth = binding.passwordInput.text.toString().trim().toIntOrNull()
            val expiryYear = binding.noteInput.text.toString().trim().toIntOrNull()
            if(expiryMonth == null || expiryYear == null){
                showSnackbar("Invalid card, Please re-confirm card details or try another card")
                return
            }
            val cvc = binding.emailInput.text.toString().trim()
            val card = Card(cardNumber,expiryMonth,expiryYear, cvc)
            if(card.isValid){
                chargeCard(card)
            }else{
                showSnackbar("Invalid card, Please re-confirm card details or try another card")
            }
        }
    }
    /**
     * Builds a dialog titled "Error" with a single Ok button that dismisses it.
     */
    private fun showErrorDialog(message:String){
        val builder = AlertDialog.Builder(context)

        builder.setTitle("Error")
        builder.setMessage(message)?.setPositiveButton("Ok") { dialog: DialogInterface, _: Int ->
            // Handle OK button click
            dialog.dismiss()
        }


        builder.show()
    }




    private fun showSnackbar(message: String) {
        with(binding){
            // LENGTH_INDEFINITE keeps the snackbar up until the user taps Ok, whose empty action
            // still dismisses it, or until another snackbar replaces it.
            Snackbar.make(formLayout,  message, Snackbar.LENGTH_INDEFINITE)
                .setActionTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.md_theme_light_primary
                    )
                )
                .setAction("Ok") { }
                .show()
        }
    }

    private fun showProgress(){
        progressDialog.show()
    }
    private fun showToast(message:String){
        Toast.makeText(this.applicationContext, message, Toast.LENGTH_LONG).show()
    }
    private fun submitCart(){
        // This is reached only from Paystack's onSuccess, so the backend is told about the cart
        // only after the card has been charged; its outcome arrives through the observer from
        // observePayment.
        viewModel.addToCart(cartList!!)
    }

    // save purchased items to local storage
    private fun saveCartItems(){
        // The cart is mapped to entities with ExamDataMapper and inserted on the IO dispatcher;
        // the scope is not tied to the activity, so the write continues after finish.
        CoroutineScope(Dispatchers.IO).launch {
            val entities = ExamDataMapper.toCartItems(cartList!!)
            roomRepository.insertCartItems(entities)
        }
    }
    /**
     * The fields are checked in the order card number, expiry month, expiry year, CVV, and the
     * check stops at the first empty one. Text is not trimmed here, so a field of spaces passes
     * this check and is trimmed later in submitPayment.
     */
    private fun validateCardFields(): Boolean{
        // ensure all fields are present
        if(binding.queryInput.text.toString().isEmpty()){
            showSnackbar("Please enter your card number")
            return false
        }
        if(binding.passwordInput.text.toString().isEmpty()){
            showSnackbar("Please enter expiry month")
            return false
        }
        if(binding.noteInput.text.toString().isEmpty()){
            showSnackbar("Please enter expiry year")
            return false
        }
        if(binding.emailInput.text.toString().isEmpty()){
            showSnackbar("Please enter CVV")
            return false
        }
        return true
    }
    private fun chargeCard(card: Card) {
        showProgress()
        // Create a charge instance
        val charge = Charge()
        // Generate Transaction Reference
        val transactionRef = "booK_cart_" + email[0].toString() + name[0].toString() + "_" + Calendar.getInstance().timeInMillis
        // Paystack takes amounts in the smallest currency unit, so a price of 2500 becomes 250000.
        val priceInK = price * 100
        charge.card = card
        charge.amount = priceInK
        charge.email = email
        charge.reference = transactionRef
        // putCustomField declares JSONException; catching it here means a metadata failure only
        // prints a trace and the charge still goes ahead.
        try {
            charge.putCustomField("Charged From", "Q and A App")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // onError hides the spinner and prefixes the message with "Concluded with error" when a
        // reference was assigned. onSuccess leaves the spinner showing, because the cart
        // submission's result will dismiss it.
        PaystackSdk.chargeCard(this, charge, object : Paystack.TransactionCallback {
            override fun onError(error: Throwable, transaction: Transaction) {
                hideProgress()
                if (transaction.reference != null) {
                    showErrorDialog(String.format("Concluded with error: %s", error.message))
                } else {
                    showErrorDialog(String.format("Error: %s", error.message))
                }
            }
            override fun beforeValidate(transaction: Transaction) {
            }
            // This is called only after transaction is successful
            override fun onSuccess(transaction: Transaction) {
                showToast("Payment Successful, Please Hang on!")
                submitCart()
            }
        })
    }
    private fun clearCart(){
        CoroutineScope(Dispatchers.IO).launch {
            // All rows are removed through roomRepository.deleteAll, not only the purchased items.
            roomRepository.deleteAll()
        }
    }
    private fun hideProgress(){
        progressDialog.dismiss()
    }

    /**
     * The dialog is not cancelable, so back presses and outside taps cannot close it; only
     * hideProgress dismisses it.
     */
    private fun showLoadingDialog(){
        // Create an AlertDialog.Builder
        val builder = AlertDialog.Builder(context, R.style.CustomAlertDialogTheme)

        // Inflate your custom layout
        val customView = layoutInflater.inflate(R.layout.progress_bar, null)

        // Set the custom view to the builder
        builder.setView(customView)

        // Prevent the dialog from being dismissed by the user
        builder.setCancelable(false)

        // Create the dialog
        progressDialog = builder.create()
    }
}
