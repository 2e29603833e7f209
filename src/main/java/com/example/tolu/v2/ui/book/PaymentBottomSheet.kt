/*
 * Shows a bottom sheet that lets the user pay a price in full or in half, built from a price and a
 * flag passed in through the arguments Bundle from newInstance. onCreate reads those arguments
 * into fields. onViewCreated then makes the sheet non-cancelable when the flag is set, and binds
 * the listeners and price labels. selectFullPrice and selectHalfPrice keep the two radio rows
 * exclusive, rewrite the primary button's label and record the choice in halfPaymentSelected.
 * Results leave through SingleLiveEvent objects in the companion, which every instance shares, not
 * through a callback on the sheet.
 */
package com.example.tolu.v2.ui.book

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import app.binding.ChoiceBinding
import app.common.SingleLiveEvent
import app.common.formatThousands
import com.example.tolu.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PaymentBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: ChoiceBinding
    private var price: Int? = null
    /**
     * Starts true, so it reads as the half option until selectFullPrice runs.
     */
    private var halfPaymentSelected: Boolean = true
    private var fullPayment: Boolean = false

    companion object {

        private const val ARG_PRICE = "ARG_PRICE"
        private const val ARG_FULL = "ARG_FULL"
        /**
         * Both events live in the companion, so every sheet instance posts to the same objects.
         */
        val fullPaymentEvent = SingleLiveEvent<Boolean>()
        val partialPaymentEvent = SingleLiveEvent<Boolean>()

        /**
         * Putting price and flag in arguments lets them come back with the fragment after
         * recreation, where onCreate reads them again.
         */
        fun newInstance(price: Int, full: Boolean = false) = PaymentBottomSheet().apply {
            arguments = Bundle().apply {
                putInt(ARG_PRICE, price)
                putBoolean(ARG_FULL, full)
            }
        }
    }

    private fun bindClickListeners() = with(binding) {
        // Click listeners - ONLY update UI, NO event emission
        container.setOnClickListener {
            // Setting isChecked in code does not fire the radio's click listener, so a container
            // tap checks the radio and then runs the same selection logic.
            firstRadio.isChecked = true
            selectFullPrice()
        }
        firstRadio.setOnClickListener {
            selectFullPrice()
        }

        secondContainer.setOnClickListener {
            secondRadio.isChecked = true
            selectHalfPrice()
        }
        secondRadio.setOnClickListener {
            selectHalfPrice()
        }

        // Primary button - confirm payment with the selected option
        primaryButton.setOnClickListener {
            // Posts whatever halfPaymentSelected holds at the moment of the press, then closes the
            // sheet.
            fullPaymentEvent.value = halfPaymentSelected
            dismiss()
        }

        // Icon button - emit the partial payment event and dismiss
        iconView.setOnClickListener {
            partialPaymentEvent.value = true
            dismiss()
        }
    }

    private fun selectFullPrice() = with(binding) {
        // Clearing the other radio here keeps only one option checked at a time.
        if (secondRadio.isChecked) secondRadio.isChecked = false
        price?.let { showPayLabel(it) }
        halfPaymentSelected = false
    }

    private fun selectHalfPrice() = with(binding) {
        if (firstRadio.isChecked) firstRadio.isChecked = false
        // Integer division truncates, so a price of 2501 shows 1250.
        price?.let { showPayLabel(it / 2) }
        halfPaymentSelected = true
    }

    private fun showPayLabel(price: Int) = with(binding) {
        secondaryButton.visibility = View.GONE
        primaryButton.visibility = View.VISIBLE

        // Use HtmlCompat to render the currency string resource
        val nairaHtml =
            HtmlCompat.fromHtml(getString(R.string.currency), HtmlCompat.FROM_HTML_MODE_LEGACY)
        val formattedPrice = price.formatThousands()
        // The string template calls toString on the Spanned, so the currency text keeps its
        // characters but loses any styling.
        primaryButton.text = "Pay $nairaHtml$formattedPrice"
    }

    private fun bindPrices() = with(binding) {
        // Convert string resource to Spanned for HTML formatting
        val currencySpanned =
            HtmlCompat.fromHtml(getString(R.string.currency), HtmlCompat.FROM_HTML_MODE_LEGACY)
        titleView.text = currencySpanned
        firstLabel.text = currencySpanned

        // The labels stay unset only when no arguments were given, because getInt returns 0 for a
        // missing key.
        price?.let {
            subtitleView.text = it.formatThousands()
            secondLabel.text = it.div(2).formatThousands() // Formatted half price
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            price = getInt(ARG_PRICE)
            fullPayment = getBoolean(ARG_FULL)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = ChoiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getTheme(): Int = R.style.BottomSheetDialog_Rounded

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When set, back presses and outside taps cannot close the sheet, so only the two buttons
        // dismiss it.
        if (fullPayment) {
            isCancelable = false
            dialog?.setCanceledOnTouchOutside(false)
            binding.secondSubtitle.text = getString(R.string.make_payment_12_mocks)
        }
        bindClickListeners()
        // Both calls write to binding, so they must run after onCreateView has inflated it.
        bindPrices()
    }
}
