/*
 * Lists the signed-in user's video income and the total payout. The request is built from the
 * session email and sent through PortalViewModel, and each Resource state arrives in
 * handleIncomeState. That method shows or hides the progress dialog, fills the list or the empty
 * layout, or opens an error dialog with Retry and Cancel. onCreate sets context and the progress
 * dialog before observing, because a LOADING state calls showProgress, and observes before
 * fetching so the first result is handled. Tapping a row opens VideoIncInfoActivity with that
 * income record.
 */
package com.example.tolu.v2.ui.nav

import app.adapter.VideoIncomeRvAdapter
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.HomeBinding
import com.bumptech.glide.Glide
import com.example.tolu.R
import com.example.tolu.v2.data.model.body.VideoIncomeBody
import com.example.tolu.v2.data.model.response.VideoIncome
import com.example.tolu.v2.data.model.response.VideoIncomeResponse
import app.common.Resource
import app.common.ResourceStatus
import app.common.SessionManager
import app.common.formatThousands

class VideoIncActivity: VideoIncBaseActivity(), VideoIncomeRvAdapter.ItemClickListener {

    lateinit var binding: HomeBinding
    /**
     * Set to this in onCreate before initProgressDialog and setupRecyclerView use it.
     */
    lateinit var context: Context
    lateinit var progressDialog: AlertDialog
    private val viewModel: PortalViewModel by viewModels()

    private fun showProgress() {
        progressDialog.show()
    }

    private fun hideProgress() {
        progressDialog.dismiss()
    }

    private fun loadIncome() {
        val ctx = applicationContext
        val session = SessionManager(ctx)
        // The signed-in user's email is the only field sent in the income request.
        val email = session.user.email
        val body = VideoIncomeBody(email)
        viewModel.fetchVideoIncome(body)
    }

    private fun initProgressDialog() {
        val builder = AlertDialog.Builder(context, R.style.Theme_App_AlertDialog)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.loading_dialog, null)
        builder.setView(dialogView)
        builder.setCancelable(false)
        progressDialog = builder.create()
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Fixed size tells RecyclerView that item changes do not alter the list's own dimensions,
        // which avoids extra layout passes.
        binding.itemList.setHasFixedSize(true)
        binding.itemList.layoutManager = layoutManager
    }

    private fun loadBanner() {
        Glide.with(this).load(R.raw.transfer).into(binding.icon)
    }

    private fun observeIncome() {
        // Tied to the activity lifecycle, so updates arrive only while it is started and stop when
        // it is destroyed.
        viewModel.videoIncomeResult.observe(this) {
                resource -> handleIncomeState(resource)
        }
    }

    private fun handleIncomeState(resource: Resource<VideoIncomeResponse>) {
        when(resource.status) {
            ResourceStatus.SUCCESS -> {
                hideProgress()
                val response = resource.data
                // A false status means the server answered without income to show, so the empty
                // layout replaces the list.
                if(response!!.status) {
                    binding.rootLayout.visibility = View.VISIBLE
                    binding.emptyLayout.visibility = View.GONE
                    showIncomeList(response.data.items)
                    // The currency symbol is stored as HTML in a string resource and decoded here
                    // before it is put in front of the formatted payout.
                    val rawCurrency = HtmlCompat.fromHtml(
                        context.getString(R.string.naira_html),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                    val total = formatThousands(response.data.payout)
                    val totalCurr = rawCurrency.toString() + total
                    // The prefixed total is written into emptyText, inside the visible root
                    // layout.
                    binding.emptyText.text = totalCurr
                } else {
                    binding.rootLayout.visibility = View.GONE
                    binding.emptyLayout.visibility = View.VISIBLE
                }
            }

            ResourceStatus.LOADING -> {
                showProgress()
            }

            // ERROR shows the generic connection message, while FAILURE below shows the message
            // carried in the server's response.
            ResourceStatus.ERROR -> {
                hideProgress()
                val message = getString(R.string.error_internet)
                showError(message)
            }

            ResourceStatus.FAILURE -> {
                hideProgress()
                val response = resource.data!!
                val message = response.message
                showError(message)
            }
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun showIncomeList(items: List<VideoIncome>) {
        // A new adapter is built for each result, with this activity receiving row clicks through
        // onIncomeClick.
        val adapter = VideoIncomeRvAdapter(items, this)
        binding.itemList.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        context = this
        initProgressDialog()
        setupRecyclerView()
        observeIncome()
        loadIncome()

        binding.backButton.setOnClickListener { c -> onBackClick (c) }
        loadBanner()
    }

    private fun showError(message: String) {
        AlertDialog.Builder(context)
            .setTitle("Error")
            .setMessage(message)
            .setPositiveButton("Retry") { dialog, which -> onRetryClick(dialog) }
            .setNegativeButton("Cancel") { dialog, which -> onCancelClick(dialog) }
            .setCancelable(false)
            .show()
    }

    private fun onRetryClick(dialog: DialogInterface) {
        dialog.dismiss()
        // Fetches again; the observer from onCreate is still registered, so the new result goes
        // through handleIncomeState.
        loadIncome()
    }

    private fun onCancelClick(dialog: DialogInterface) {
        dialog.dismiss()
        // Cancelling gives up on the screen and closes the activity.
        finish()
    }

    override fun onIncomeClick(income: VideoIncome) {
        val intent = Intent(applicationContext, VideoIncInfoActivity::class.java)
        // Passed as a Serializable extra under "data", the key VideoIncInfoActivity reads.
        intent.putExtra("data", income)
        startActivity(intent)
    }
}
