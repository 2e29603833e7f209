/*
 * Shows a payment prompt for one CbtSearch, with its exam name and formatted price, and publishes
 * that search on the companion paymentEvent when the user pays. newInstance stores the search in
 * the arguments Bundle, onCreate reads it back into pendingSearch, and onViewCreated fills the
 * views and wires both buttons. The arguments must therefore be set before the fragment is
 * created.
 */
package app.cbt.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import app.binding.ProfileCardBinding
import app.common.SingleLiveEvent
import app.common.formatThousands
import com.example.tolu.R
import com.example.tolu.v2.data.model.CbtSearch
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CbtPaymentBottomSheet: BottomSheetDialogFragment() {
    /**
     * Stays null when no arguments were supplied; then the views keep their layout defaults and
     * the pay button does nothing.
     */
    private var pendingSearch: CbtSearch? = null
    lateinit var binding: ProfileCardBinding

    companion object {
        /**
         * Held in the companion, so it is shared by every instance of this sheet and observers
         * need no reference to a particular one.
         */
        val paymentEvent = SingleLiveEvent<CbtSearch>()
        fun newInstance(cbtSearch: CbtSearch) = CbtPaymentBottomSheet().apply {
                arguments = Bundle().apply {
                    putSerializable("param1", cbtSearch)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            pendingSearch = it.getSerializable("param1") as CbtSearch
        }
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ProfileCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindSearch()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.run {
            firstButton.setOnClickListener(::onCloseClick)
            secondButton.setOnClickListener(::onPayClick)
        }
    }

    private fun onCloseClick(view: View?) {
        dismiss()
    }

    private fun onPayClick(view: View?) {
        // Emits and dismisses only when a search is present; otherwise the sheet stays open.
        pendingSearch?.let {
            paymentEvent.value = it
            dismiss()
        }
    }

    private fun bindSearch() {
        pendingSearch?.let {
            showPrice(it)
            showExamName(it)
        }
    }

    private fun showExamName(search: CbtSearch) {
        binding.captionText.text = search.examName
    }

    private fun showPrice(search: CbtSearch) {
        val price = search.price
        // The prefix resource is parsed as HTML so entities in it become characters; putting it
        // into a string template keeps the text but drops any styling.
        val prefix = HtmlCompat.fromHtml(getString(R.string.prefix), HtmlCompat.FROM_HTML_MODE_LEGACY)
        val valueText = "$prefix${formatThousands(price)}"
        binding.valueText.text = valueText
        // Reuses the same prefixed amount, so the button label and the value text always show the
        // same figure.
        val payText = "Pay $valueText"
        binding.secondButton.text = payText
    }
}
