package com.example.tolu.v2.ui.nav

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.adapter.CbtPayoutAdapter
import com.bumptech.glide.Glide
import com.example.tolu.R
import com.example.tolu.v2.data.model.response.CbtPayoutHistoryResponse.Data.Payout
import app.common.SessionManager
import app.common.observeEvent
import app.binding.ContentPageBinding

/**
 * Activity for displaying CBT payment history to the user.
 * It fetches the payout history and displays it in a list.
 */
class CbtPaymentHistoryActivity : CbtPaymentHistoryBaseActivity() {

    // View binding object to interact with the UI elements
    lateinit var binding: ContentPageBinding
    /**
     * Same ViewModel type as CbtIncomeActivity, but this screen uses only the payout pair.
     */
    private val viewModel: CbtIncomeViewModel by viewModels()

    /**
     * Fetches the payout history for the current user's email.
     * Displays a loading indicator while waiting for the data.
     */
    private fun fetchPayouts() {
        // Shown until either the payout error or the payout data observer hides it.
        setLoadingVisibility(true)
        viewModel.loadPayouts(SessionManager(this).getUser().email)
    }

    /**
     * Loads a placeholder image into the logo ImageView using Glide.
     * This is displayed when no data is available.
     */
    private fun loadPlaceholderImage() {
        // Glide.with(this) ties the load to this activity's lifecycle.
        Glide.with(this)
            .load(R.drawable.placeholder) // Loads the placeholder drawable resource
            .into(binding.leftImage)
    }

    /**
     * Binds click listeners to the UI elements, allowing the user to
     * submit the request and close the activity.
     */
    private fun bindClickListeners() {
        binding.submitButton.setOnClickListener {
            // Stays hidden during the request, and only the error observer makes it visible again.
            binding.contentLayout.visibility = View.GONE // Hide content layout when submitting
            fetchPayouts() // Fetch payout data
        }
        binding.closeButton.setOnClickListener { finish() } // Close the activity
    }

    /**
     * Sets the income text in the title TextView, prefixed with the currency symbol.
     *
     * @param income The income value to be displayed.
     */
    private fun setIncomeText(income: String) {
        // Set income text with 'NGN' prefix
        binding.titleText.text = "NGN${income}"
    }

    /**
     * Observes the LiveData objects from the ViewModel to handle success
     * and error cases when fetching payout data.
     */
    private fun observeViewModel() {
        // Observe error events for situations where data fetching fails
        viewModel.payoutError.observeEvent(this) { error ->
            setLoadingVisibility(false) // Hide loading indicator
            // Reverses the hide done when submitButton starts a retry.
            binding.contentLayout.visibility = View.VISIBLE // Show content layout
            // Display the error message to the user
            binding.captionText.text = error.errorMessage
        }

        // Observe data LiveData to handle successful data retrieval
        viewModel.payoutData.observe(this) { response ->
            setLoadingVisibility(false) // Hide loading indicator
            // An empty payout list shows the placeholder and leaves titleText unset, even if an
            // income value was returned.
            if (response.data.payout.isEmpty()) {
                binding.footerLayout.visibility = View.VISIBLE // Show footer layout if no data
                binding.actionLayout.visibility = View.GONE // Hide action layout
                loadPlaceholderImage() // Load placeholder image
            } else {
                binding.footerLayout.visibility = View.GONE // Hide footer layout
                binding.actionLayout.visibility = View.VISIBLE // Show action layout
                // income is a String here, unlike the Int on the income screen, so null falls back
                // to the text "0". Example: "15000" shows "NGN15000" without grouping.
                val income = response.data.income ?: "0" // Use 0 if income is null
                setIncomeText(income) // Set income text in the title
                // A new adapter is built for every response and replaces the previous list.
                setPayoutAdapter(response.data.payout) // Set the payout data to the adapter
            }
        }
    }

    /**
     * Sets the payout list in the RecyclerView by assigning it to the adapter.
     *
     * @param payout List of payout data to be displayed.
     */
    private fun setPayoutAdapter(payout: List<Payout>) {
        // Set the adapter for the RecyclerView with the payout list
        binding.recyclerView.adapter = CbtPayoutAdapter(payout)
    }

    /**
     * Toggles the visibility of the loading indicator.
     *
     * @param toShow Boolean value to determine whether to show or hide the loading bar.
     */
    private fun setLoadingVisibility(toShow: Boolean) {
        // Set the loading progress bar visibility based on the parameter
        if (toShow) binding.progressBar.visibility = View.VISIBLE
        else binding.progressBar.visibility = View.GONE
    }

    /**
     * Initializes the activity, sets up the layout, binds data observation
     * and click listeners.
     *
     * @param savedInstanceState Bundle containing the activity's previously saved state, if any.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initialize the binding object for ContentPageBinding
        binding = ContentPageBinding.inflate(layoutInflater)
        // binding must be set before the calls below, which all read its views. The lateinit
        // throws if it is read first.
        setContentView(binding.root) // Set the content view to the root of the binding object

        observeViewModel() // Start observing the ViewModel LiveData
        fetchPayouts() // Fetch payout data when the activity is created
        bindClickListeners() // Bind click listeners to UI elements
    }
}
