/*
 * Shows the signed-in user's book income. onCreate builds the binding, a progress dialog, the
 * list's layout manager and a LiveData observer before it requests data, so the first LOADING
 * result already has a dialog to show. fetchBookIncome sends the user's email to PortalViewModel.
 * handleResult then routes each Resource by status: a success fills the list and payout subtitle
 * or swaps to contentLayout. An error or failure opens a Retry/Cancel dialog, and Retry fetches
 * again. Tapping a row opens BookIncomeInfoActivity with that BookIncome as the "data" extra.
 */
package com.example.tolu.v2.ui.nav

import com.example.tolu.R
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.BookIncomeAdapter
import app.binding.HomeScreenBinding
import app.common.Resource
import app.common.ResourceStatus
import app.common.SessionManager
import app.common.formatThousands
import com.bumptech.glide.Glide
import com.example.tolu.v2.data.model.response.BookIncome
import com.example.tolu.v2.data.model.response.BookIncomeBody
import com.example.tolu.v2.data.model.response.BookIncomeResponse

class BookIncomeActivity : BookIncomeActivityBase(), BookIncomeAdapter.BookIncomeClickListener {

    /**
     * viewModels() scopes this PortalViewModel to the activity, so a fetch in progress and its
     * LiveData survive rotation.
     */
    private val viewModel: PortalViewModel by viewModels()

    lateinit var binding: HomeScreenBinding
    lateinit var context: Context
    /**
     * Created in setupProgressDialog; calling showProgress or hideProgress before that throws.
     */
    lateinit var progressDialog: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = HomeScreenBinding.inflate(layoutInflater)
        val view = binding.root

        setContentView(view)
        context = this

        // Must precede observeViewModel, because a LOADING result calls progressDialog.show().
        setupProgressDialog()
        setupRecycler()
        observeViewModel()
        fetchBookIncome()
        loadImage()

        binding.backButton.setOnClickListener(::onBackClicked)
    }

    private fun showProgress() { progressDialog.show() }
    private fun hideProgress() { progressDialog.dismiss() }

    private fun fetchBookIncome() {
        // The email comes from the stored session user each time, including on Retry.
        val sessionManager = SessionManager(applicationContext)
        val email = sessionManager.user.email
        viewModel.fetchBookIncome(BookIncomeBody(email))
    }

    private fun setupProgressDialog() {

        val alertDialog = AlertDialog.Builder(context, R.style.TransparentDialog)
        val view = layoutInflater.inflate(R.layout.progress_bar, null)

        alertDialog.setView(view)
        // Non-cancelable, so back presses can't hide it; only hideProgress closes it.
        alertDialog.setCancelable(false)

        progressDialog = alertDialog.create()
    }

    private fun setupRecycler() {
        val linearLayoutManger = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.itemsList.setHasFixedSize(true)
        binding.itemsList.layoutManager = linearLayoutManger
    }

    private fun loadImage() {
        val drawable = R.drawable.backimg
        Glide.with(this).load(drawable).into(binding.logoImage)
    }

    private fun observeViewModel() {
        // The observer is bound to the activity lifecycle and receives every status the view model
        // posts.
        viewModel.bookIncomeResult.observe(this, ::handleResult)
    }

    private fun handleResult(resource: Resource<BookIncomeResponse>) {

        when(resource.status) {
            ResourceStatus.SUCCESS -> {
                hideProgress()
                // SUCCESS is expected to carry data; a null here throws.
                val data = resource.data!!

                // A response with status false shows contentLayout instead of rootLayout and the
                // list.
                if(data.status) {
                    binding.rootLayout.visibility = View.VISIBLE
                    binding.contentLayout.visibility = View.GONE
                    showItems(data.data.items)

                    @StringRes val subtitleRes = R.string.espees_abs
                    val subtitle = HtmlCompat.fromHtml(context.getString(subtitleRes), 0)
                    val payout = data.data.payout.formatThousands()

                    // Spanned.toString drops HTML styling, so only the resource's plain text is
                    // prefixed to the formatted payout.
                    val subTextD = subtitle.toString() + payout
                    binding.subtitleText.text = subTextD

                } else {
                    binding.rootLayout.visibility = View.GONE
                    binding.contentLayout.visibility = View.VISIBLE
                }
            }

            ResourceStatus.ERROR -> {
                hideProgress()
                @StringRes val messageRes = R.string.network_error_message
                val message = getString(messageRes)

                showError(message)
            }

            ResourceStatus.FAILURE -> {
                hideProgress()
                // FAILURE is also expected to carry a body, and the server's message is shown
                // instead of the network text.
                val data = resource.data!!
                showError(data.message)
            }

            ResourceStatus.LOADING -> showProgress()
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun showItems(items: List<BookIncome>) {

        // Each success builds a new adapter that replaces the old one, with this activity as the
        // click listener.
        val adapter = BookIncomeAdapter(items, this)
        binding.itemsList.adapter = adapter
    }

    private fun showError(message: String) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Error")
        builder.setMessage(message)
        // Both buttons dismiss the dialog, and it can't be cancelled, so the user must pick one.
        builder.setPositiveButton("Retry", ::onRetryClicked)
        builder.setNegativeButton("Cancel", ::onCancelClicked)
        builder.setCancelable(false)

        builder.show()
    }

    private fun onRetryClicked(di: DialogInterface, i: Int) {
        di.dismiss()
        // The new result arrives through the same observer, which shows progress again on LOADING.
        fetchBookIncome()
    }

    private fun onCancelClicked(di: DialogInterface, i: Int) {
        di.dismiss()
        finish()
    }

    override fun onBookIncomeClicked(income: BookIncome) {
        val intent = Intent(applicationContext, BookIncomeInfoActivity::class.java)
        // Key "data" must match what BookIncomeInfoActivity reads with getSerializable.
        intent.putExtra("data", income)
        startActivity(intent)
    }

}
