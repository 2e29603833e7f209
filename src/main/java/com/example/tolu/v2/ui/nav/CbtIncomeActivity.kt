package com.example.tolu.v2.ui.nav

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.adapter.StatementAdapter
import com.bumptech.glide.Glide
import com.example.tolu.R
import com.example.tolu.v2.data.model.response.Statement
import app.common.SessionManager
import app.common.observeEvent
import app.binding.ActivityCbtIncomeBinding

/**
 * Shows the signed-in user's CBT income and statement list. Tapping a statement row opens
 * CbtIncomeInfoActivity for that row.
 */
class CbtIncomeActivity : CbtIncomeBaseActivity() {

    lateinit var binding: ActivityCbtIncomeBinding
    private val viewModel: CbtIncomeViewModel by viewModels()


    /**
     * Shows the loading bar before the request starts. Only the error and data observers hide it
     * again, so every load must end in one of them.
     */
    private fun fetchIncome() {
        setLoadingVisibility(true)
        viewModel.loadIncome(SessionManager(this).getUser().email)
    }

    private fun loadPlaceholderImage() {
        // Loads the placeholder image into the logo ImageView using Glide
        Glide.with(this)
            .load(R.drawable.placeholder) // Loads the placeholder drawable resource
            .into(binding.logoImage)
    }

    private fun bindClickListeners() {
        binding.saveButton.setOnClickListener {
            // Hidden while a retry runs and shown again only by the error observer.
            binding.toolbarLayout.visibility = View.GONE
            fetchIncome()
        }
        binding.backButton.setOnClickListener { finish() }
    }

    private fun setIncomeText(income: Int) {
        // Set income text with "NGN" prefix
        binding.emptyLabel.text = "NGN${income}"
    }

    private fun observeViewModel() {
        // Observe error event
        viewModel.incomeError.observeEvent(this) { error ->
            setLoadingVisibility(false)
            binding.toolbarLayout.visibility = View.VISIBLE
            binding.searchLabel.text = error.errorMessage
        }

        // Observe data LiveData
        viewModel.incomeData.observe(this) { response ->
            setLoadingVisibility(false)
            // An empty statement list takes this branch even when income is non-zero, so no income
            // total is shown then.
            if (response.data.statement.isEmpty()) {
                binding.listLayout.visibility = View.VISIBLE // Show layout if no data
                binding.bottomLayout.visibility = View.GONE // Hide bottom layout
                loadPlaceholderImage() // Show placeholder image if no data found
            } else {
                binding.listLayout.visibility = View.GONE // Hide layout if data found
                binding.bottomLayout.visibility = View.VISIBLE // Show bottom layout
                // A null income is shown as "NGN0". Example: 2500 shows "NGN2500", with no
                // thousands grouping, unlike the detail screen.
                setIncomeText(response.data.income ?: 0) // Set income value
                setStatementAdapter(response.data.statement) // Set statement adapter
            }
        }
    }

    private fun setStatementAdapter(statement: List<Statement>) {
        // Set the adapter for the statement RecyclerView
        binding.itemList.adapter = StatementAdapter(statement) {
            // Handle item click to open details activity
            startActivity(Intent(this,CbtIncomeInfoActivity::class.java).apply {
                // Sent as a Serializable under the key "statement". CbtIncomeInfoActivity reads
                // the same key and casts it back to Statement.
                putExtra("statement", it as Statement)
            })
        }
    }

    private fun setLoadingVisibility(toShow: Boolean) {
        // Toggle loading progress bar visibility
        if (toShow) binding.loadingBar.visibility = View.VISIBLE else binding.loadingBar.visibility =
            View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before the calls below, which all read its views. Touching the
        // lateinit earlier throws.
        binding = ActivityCbtIncomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        observeViewModel() // Start observing LiveData
        fetchIncome() // Initiate data fetching
        bindClickListeners() // Set up click listeners
    }
}
