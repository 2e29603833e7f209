/*
 * Takes card details for an exam purchase, charges them through the Paystack SDK and, once the
 * view model reports that the post-transaction step is done, returns to the exam list.
 * onViewCreated fills the name, the email and the pay button label from the session and the shared
 * CbtViewModel, then wires the buttons. A pay tap runs validateCardInputs, builds a Card in
 * submitPayment and hands it to chargeCard. A successful charge calls submitPostTransaction, whose
 * result arrives through postTransactionResult in observePaymentResult, which shows a success
 * dialog and pops the back stack.
 */
package com.example.tolu.v2.ui.cbt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import app.binding.ScrollFormBinding
import app.cbt.fragments.CbtCardPaymentFragmentHiltBase
import app.common.observeEvent
import app.common.SessionManager
import app.common.formatThousands
import androidx.navigation.fragment.findNavController
import co.paystack.android.Paystack
import co.paystack.android.PaystackSdk
import co.paystack.android.Transaction
import co.paystack.android.model.Card
import co.paystack.android.model.Charge
import app.repository.ExamRepository
import com.example.tolu.R
import com.example.tolu.v2.ui.cbt.viewmodel.CbtViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class CbtCardPaymentFragment : CbtCardPaymentFragmentHiltBase() {

    // Shared with the hosting activity
    private val cbtViewModel by activityViewModels<CbtViewModel>()

    lateinit var binding: ScrollFormBinding
    /**
     * populateHeader fills name and email from the session user, and chargeCard reads their first
     * characters. Both must therefore be set and non-empty before a charge.
     */
    lateinit var name: String
    lateinit var email: String
    /**
     * Each chargeCard call rebuilds this value, and that call's onSuccess callback reads it again
     * when submitting the transaction.
     */
    lateinit var reference: String

    @Inject
    lateinit var cbtRepository: ExamRepository

    /* ---------------------------------------------------------- */
    /* Verification                                               */
    /* ---------------------------------------------------------- */
    private fun triggerVerification() {
        // Runs on the IO dispatcher in a scope not tied to this fragment, so the load can continue
        // after the fragment is popped.
        CoroutineScope(Dispatchers.IO).launch { cbtRepository.loadCachedExamResults() }
    }

    private fun chargeCard(card: Card) {
        setLoading(true)

        val initials = email[0].toString().lowercase() +
                name[0].toString().lowercase()
        reference = "cbt_${initials}_${Calendar.getInstance().timeInMillis}"
        // Paystack amounts are in the smallest unit, so a total of 2500 naira becomes 250000 kobo.
        val totalAmountInKobo = cbtViewModel.calculateTotalPrice() * 100

        val chargeRequest = Charge().also {
            it.card = card
            it.amount = totalAmountInKobo
            it.email = email
            it.reference = reference
            // putCustomField can throw JSONException. The exception is only logged, so the charge
            // still goes ahead without the field.
            try {
                it.putCustomField("Charged From", "Q and A App")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        // onSuccess leaves the loading state set and only passes email and reference to the view
        // model. The outcome reaches the user through observePaymentResult.
        PaystackSdk.chargeCard(requireActivity(), chargeRequest, object : Paystack.TransactionCallback {
            override fun onSuccess(transaction: Transaction) {
                cbtViewModel.submitPostTransaction(email, reference)
            }

            override fun onError(e: Throwable, transaction: Transaction) {
                setLoading(false)
                // A transaction that got a reference picks the "Concluded with error" wording over
                // the plain error wording.
                if (transaction.reference != null) {
                    val msg = String.format("Concluded with error: %s", e.message)
                    showErrorDialog(msg)
                } else {
                    val msg = String.format("Error: %s", e.message)
                    showErrorDialog(msg)
                }
            }

            override fun beforeValidate(transaction: Transaction) {}
        })
    }


    /* ---------------------------------------------------------- */
    // Populating the header
    /* ---------------------------------------------------------- */

    private fun populateHeader() {

        // populateHeader runs in onViewCreated before the click listeners exist, so these fields
        // are set before any charge can start.
        name = SessionManager(requireContext()).getUser().name
        email = SessionManager(requireContext()).getUser().email

        // The naira sign string resource is parsed as HTML and flattened to plain text. It is then
        // joined with the thousands-formatted total to make the button label.
        val payIcon = HtmlCompat.fromHtml(getString(R.string.naira_icon_alt), HtmlCompat.FROM_HTML_MODE_LEGACY)
        val payAmount = payIcon.toString()
            .plus(cbtViewModel.calculateTotalPrice().formatThousands())
        binding.submitButton.text = "Pay ".plus(payAmount)
    }

    /* ---------------------------------------------------------- */
    /* Click Handlers                                             */
    /* ---------------------------------------------------------- */
    private fun onPayButtonClick(view: View) { submitPayment() }
    private fun onBackButtonClick(view: View) { findNavController().navigateUp() }

    /* ---------------------------------------------------------- */
    /* Submit Payment Details                                     */
    /* ---------------------------------------------------------- */
    private fun submitPayment() {
        // On failure validateCardInputs shows its own snackbar, so nothing else happens here when
        // it returns false.
        if (validateCardInputs()) {
            // The form's fields are reused for card data: titleInput holds the number, noteInput
            // the expiry month, emailInput the expiry year and subtitleInput the CVV.
            val number = binding.titleInput.text.toString().trim()
            val expMonth = binding.noteInput.text.toString().trim()
            val expYear = binding.emailInput.text.toString().trim()
            val cvv = binding.subtitleInput.text.toString().trim()

            // A non-numeric month or year, such as "ab", gives null and stops here before a Card
            // is built.
            val month = expMonth.toIntOrNull()
            val year = expYear.toIntOrNull()
            if (month == null || year == null) {
                showErrorSnackbar("Invalid card, Please re-confirm card details or try another card", binding.statusLabel)
                return
            }
            val card = Card(number, month, year, cvv)
            // A card that Paystack's isValid check rejects gets the same message as a non-numeric
            // expiry.
            if(!card.isValid()){
                showErrorSnackbar("Invalid card, Please re-confirm card details or try another card", binding.statusLabel)
            } else {
                chargeCard(card)
            }
        }
    }

    private fun observePaymentResult() {
        bindViewModel(cbtViewModel)
        cbtViewModel.postTransactionResult.observeEvent(viewLifecycleOwner) {
            showSuccessWithAction(
                "Your payment was successful, you can proceed to take your exam now"
            ) {
                // The cached-results load starts before leaving only when isCaT is true.
                if (cbtViewModel.isCaT) {
                    triggerVerification()
                }
                // This pop is inclusive, so the payment options screen itself also leaves the back
                // stack and the exam list shows again.
                findNavController().popBackStack(R.id.paymentOptionFragment, true)
            }
        }
    }

    private fun validateCardInputs(): Boolean {
        // Fields are checked in form order, and only the first empty one is reported. A field
        // holding only spaces passes here, because trimming happens later in submitPayment.
        when {
            binding.titleInput.text.toString().isEmpty() -> {
                showErrorSnackbar("Please enter your card number", binding.statusLabel)
            }
            binding.noteInput.text.toString().isEmpty() -> {
                showErrorSnackbar("Please enter expiry month", binding.statusLabel)
            }
            binding.emailInput.text.toString().isEmpty() -> {
                showErrorSnackbar("Please enter expiry year", binding.statusLabel)
            }
            binding.subtitleInput.text.toString().isEmpty() -> {
                showErrorSnackbar("Please enter CVV", binding.statusLabel)
            }
            else -> return true
        }
        return false
    }

    /* ---------------------------------------------------------- */
    /* Base Lifecycle Method                                      */
    /* ---------------------------------------------------------- */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the fragment is being recreated, so the shared view model is
        // asked to restore its state. A first creation skips this.
        if (savedInstanceState != null) {
            cbtViewModel.restoreState()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScrollFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateHeader()
        observePaymentResult()

        binding.submitButton.setOnClickListener { onPayButtonClick(it) }
        binding.closeButton.setOnClickListener { onBackButtonClick(it) }
    }

}
