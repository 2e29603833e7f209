/*
 * Takes card details for one paid Video, charges them through the Paystack SDK, and on success
 * records the purchase through VideoPaymentViewModel before opening the matching player screen.
 * The Video comes from saved state or the launching intent, and the buyer's name and email come
 * from SessionManager. Control runs from the submit button through field checks to chargeCard,
 * then to submitVideo, whose result arrives through the saveStatus observer. One shared progress
 * dialog is shown when the charge starts and hidden on a charge error or when the observer reports
 * an outcome.
 */
package com.example.tolu.v2.ui.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import app.binding.EditFormBinding
import com.example.tolu.R
import app.common.ResourceStatus.ERROR
import app.common.ResourceStatus.FAILURE
import app.common.ResourceStatus.LOADING
import app.common.ResourceStatus.SUCCESS
import app.common.SessionManager
import app.common.formatThousands
import com.example.tolu.v2.data.model.body.SetVideoBody
import com.example.tolu.v2.data.model.entities.Video
import com.google.android.material.snackbar.Snackbar
import co.paystack.android.Paystack
import co.paystack.android.PaystackSdk
import co.paystack.android.Transaction
import co.paystack.android.model.Card
import co.paystack.android.model.Charge
import java.util.Calendar
import kotlin.properties.Delegates
import org.json.JSONException

class VideoPaymentActivity : VideoPaymentActivityBase() {
    lateinit var binding: EditFormBinding
    /**
     * Whole-unit price copied from the video in fillUserDetails; the notNull delegate throws if it
     * is read before that.
     */
    var price: Int by Delegates.notNull()
    private var video: Video? = null
    /**
     * Set from the session in fillUserDetails; used to build the charge reference and the
     * SetVideoBody.
     */
    lateinit var name: String
    lateinit var email: String
    private val viewModel: VideoPaymentViewModel by viewModels()
    lateinit var context: Context
    /**
     * Built once in initProgressDialog and reused by showProgress and hideProgress.
     */
    lateinit var progressDialog: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EditFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must be assigned before initProgressDialog, which builds its dialog with this context.
        context = this
        initProgressDialog()
        // After recreation the saved copy wins; otherwise the "video" extra from the launching
        // intent is used.
        video =
            if (savedInstanceState != null) savedInstanceState.getSerializable("video") as Video? else intent.extras?.getSerializable(
                "video"
            ) as Video?
        fillUserDetails()
        // Registered before the click listener so a saveVideo result is never missed.
        observeViewModel()
        binding.submitButton.setOnClickListener { submitPayment() }
        binding.closeButton.setOnClickListener { finish() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the Video across recreation so onCreate can restore it without the intent.
        outState.putSerializable("video", video)
    }

    private fun submitPayment() {
        if (validateCardFields()) {
            // This local email holds the card number typed into emailInput and shadows the user
            // email field inside this method; phoneInput holds the expiry month and searchInput
            // the expiry year, as the prompts in validateCardFields show.
            val email = binding.emailInput.text.toString().trim()
            val month = binding.phoneInput.text.toString().trim().toIntOrNull()
            val year = binding.searchInput.text.toString().trim().toIntOrNull()
            // Non-numeric expiry text gives null and ends here with the same message as an invalid
            // card.
            if (month == null || year == null) {
                showSnackbar("Invalid card, Please re-confirm card details or try another card")
                return
            }
            val cvv = binding.passwordInput.text.toString().trim()
            val creditCard = Card(email, month, year, cvv)
            // Only a card that passes the Paystack Card check is charged.
            if (creditCard.isValid()) {
                chargeCard(creditCard)
            } else
                showSnackbar("Invalid card, Please re-confirm card details or try another card")
        }
    }

    /**
     * Checks run in a fixed order and stop at the first empty field, so only one snackbar appears;
     * whitespace-only text passes here because it is not trimmed.
     */
    private fun validateCardFields(): Boolean {
        if (binding.emailInput.text.toString().isEmpty()) {
            showSnackbar("Please enter your card number")
            return false
        }
        if (binding.phoneInput.text.toString().isEmpty()) {
            showSnackbar("Please enter expiry month")
            return false
        }
        if (binding.searchInput.text.toString().isEmpty()) {
            showSnackbar("Please enter expiry year")
            return false
        }
        if (binding.passwordInput.text.toString().isEmpty()) {
            showSnackbar("Please enter CVV")
            return false
        }
        return true
    }

    private fun showSnackbar(msg: String) {
        // -2 is Snackbar.LENGTH_INDEFINITE, so the message stays until the empty "Ok" action
        // dismisses it.
        Snackbar.make(binding.formPanel, msg, -2).setActionTextColor(
            ContextCompat.getColor(applicationContext, R.color.textRed)
        ).setAction("Ok") { }.show()
    }

    private fun chargeCard(creditCard: Card) {
        showProgress()
        // For a user email starting with "a" and a name starting with "B", the reference becomes
        // "video_aB_" followed by the current epoch milliseconds.
        val idFirstFirst = "" + email[0] + name[0]
        val rand = Calendar.getInstance().timeInMillis
        val ref = "video_" + idFirstFirst + "_" + rand
        // Paystack takes amounts in the smallest currency unit, so a price of 2500 is sent as
        // 250000.
        val amount = price * 100
        val transaction = Charge()
        transaction.setCard(creditCard)
        transaction.setAmount(amount)
        transaction.setEmail(email)
        transaction.setReference(ref)
        try {
            // If adding the custom field throws, the error is only printed and the charge still
            // goes ahead.
            transaction.putCustomField("Charged From", "Q and A App")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        PaystackSdk.chargeCard(this, transaction, object : Paystack.TransactionCallback {
            override fun onError(error: Throwable, transaction: Transaction) {
                hideProgress()          //handle error here and release resources
                // Either way the progress dialog is already hidden; only the wording depends on
                // whether the transaction got a reference.
                if (transaction.getReference() != null) {
                    showErrorDialog(String.format("Concluded with error: %s", error.message))
                } else {
                    showErrorDialog(String.format("Error: %s", error.message))
                }
            }

            override fun beforeValidate(transaction: Transaction) {

            }

            // The progress dialog stays up here; the saveStatus observer hides it once the save
            // finishes.
            override fun onSuccess(transaction: Transaction) {
                showToast("Payment Successful, Please Hang on!")
                submitVideo()
            }
        })
    }

    /**
     * Combines the purchased video's fields with the buyer's name and session email; the outcome
     * is delivered through saveStatus, not returned.
     */
    private fun submitVideo() {
        SetVideoBody(
            video!!.title,
            video!!.authorEmail,
            video!!.price.toInt(),
            video!!.category,
            name,
            email,
            video!!.cat, video!!.id1
        ).let { viewModel.saveVideo(it) }
    }

    /**
     * The submit label shows the naira sign from the string resource followed by the grouped
     * price.
     */
    private fun fillUserDetails() {
        name = SessionManager(applicationContext).user.name
        email = SessionManager(applicationContext).user.email
        price = video!!.price.toInt()
        binding.submitButton.text =
            "Pay ${HtmlCompat.fromHtml(
                getString(R.string.naira),
                HtmlCompat.FROM_HTML_MODE_LEGACY,
            )}${formatThousands(price)}"
    }

    private fun initProgressDialog() {
        // The dialog is not cancelable, so the user cannot dismiss it while a charge or save is
        // running.
        val progressDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(context, R.style.ThemeOverlay_App_ProgressDialog)
        val dialogLayout: View = layoutInflater.inflate(R.layout.progress_bar, null)
        progressDialogBuilder.setView(dialogLayout)
        progressDialogBuilder.setCancelable(false)
        progressDialog = progressDialogBuilder.create()
    }

    private fun observeViewModel() {
        viewModel.saveStatus.observe(this) { resource ->
            when (resource.status) {
                SUCCESS -> {
                    hideProgress()
                    // A SUCCESS response opens the content only when its data status is true;
                    // otherwise the same payment error is shown.
                    if (resource.data?.status!!) {
                        openContentScreen()
                    } else {
                        showErrorDialog(getString(R.string.payment_error))
                    }
                }
                ERROR -> {
                    hideProgress()
                    showErrorDialog(getString(R.string.payment_error))
                }
                LOADING -> showProgress()
                // FAILURE also logs the server message when the response carries one.
                FAILURE -> {
                    resource.data?.message?.let { Log.e("Network Error", it) }
                    hideProgress()
                    showErrorDialog(getString(R.string.payment_error))
                }
            }
        }
    }

    private fun showProgress() {
        progressDialog.show()
    }

    private fun hideProgress() {
        progressDialog.dismiss()
    }

    private fun showErrorDialog(message: String) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Error")
        builder.setMessage(message)
            ?.setPositiveButton("Ok") { dialog, _ -> dialog.dismiss() }
        builder.show()
    }

    /**
     * The media field "video" picks video screens and anything else picks audio; id2 "0" picks the
     * single screen and any other value the playlist screen. Each branch passes the Video, clears
     * the top of the stack and finishes this screen so Back does not return to payment.
     */
    private fun openContentScreen() {
        if (video!!.video == "video") {
            if (video!!.id2 == "0") {
                val intent = Intent(applicationContext, SingleVideoActivity::class.java)
                intent.putExtra("video", video)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                finish()
            } else {
                val intent = Intent(applicationContext, PlaylistVideoActivity::class.java)
                intent.putExtra("video", video)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                finish()
            }
        } else {
            if (video!!.id2 == "0") {
                val intent = Intent(applicationContext, SingleAudioActivity::class.java)
                intent.putExtra("video", video)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                finish()
            } else {
                val intent = Intent(applicationContext, PlaylistAudioActivity::class.java)
                intent.putExtra("video", video)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                finish()
            }
        }
    }

    private fun showToast(msg: String) {
        Toast.makeText(applicationContext, msg, Toast.LENGTH_LONG).show()
    }
}
