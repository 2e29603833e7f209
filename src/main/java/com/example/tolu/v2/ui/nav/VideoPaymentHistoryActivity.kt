/*
 * Shows the signed-in user's video payout history. On creation it builds a blocking progress
 * dialog, loads a header image, prepares the list and sends the user's email to the payout
 * endpoint through the shared Volley queue. A successful response becomes a total-earnings title
 * plus two parallel lists of amounts and dates handed to PayoutAdapter, unless it carries a
 * "response" key, in which case only the visible layouts are swapped. Network errors and JSON
 * parse failures both end in a non-cancellable dialog whose Retry repeats the whole fetch and
 * whose Cancel closes the screen.
 */
package com.example.tolu.v2.ui.nav

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.PayoutAdapter
import app.binding.ActivityVideoPaymentHistoryBinding
import app.common.SessionManager
import app.common.formatThousands
import network.VolleySingleton
import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkError
import com.android.volley.Response
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.bumptech.glide.Glide
import com.example.tolu.R
import org.json.JSONException
import org.json.JSONObject

class VideoPaymentHistoryActivity : AppCompatActivity() {

    lateinit var binding: ActivityVideoPaymentHistoryBinding
    /**
     * Created once in onCreate and reused for every fetch, including retries.
     */
    lateinit var progressDialog: AlertDialog
    /**
     * Set to this activity in onCreate before any dialog or list setup, since those steps read it.
     */
    lateinit var context: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoPaymentHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        context = this@VideoPaymentHistoryActivity

        // Must run before fetchPaymentHistory, which shows this dialog straight away.
        createProgressDialog()
        loadHeaderImage()
        setupRecyclerView()
        binding.backButton.setOnClickListener {
            finish()
        }
        fetchPaymentHistory()
    }

    private fun createProgressDialog() {
        // Not cancellable, so the user cannot dismiss it while a request is in flight; only the
        // success or error callback closes it.
        val builder = AlertDialog.Builder(context, R.style.ArticleDialogTheme)
        val customView = layoutInflater.inflate(R.layout.progress_bar, null)
        builder.setView(customView)
        builder.setCancelable(false)
        progressDialog = builder.create()
    }

    private fun showProgress() {
        progressDialog.show()
    }

    private fun dismissProgressDialog() {
        progressDialog.dismiss()
    }

    private fun setupRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Tells RecyclerView that adapter changes do not change the list's own size, so it can
        // skip re-measuring.
        binding.itemList.setHasFixedSize(true)
        binding.itemList.layoutManager = linearLayoutManager

    }

    private fun loadHeaderImage() {
        Glide.with(this@VideoPaymentHistoryActivity).load(R.drawable.payment_history_cover)
            .into(binding.coverImage)
    }

    // Network operations

    private class PaymentHistoryRequest(
        private val email: String,
        url: String,
        listener: Response.Listener<String>,
        errorListener: Response.ErrorListener
    ) : StringRequest(1, url, listener, errorListener) {

        /**
         * Declares the body as URL-encoded form data, matching the fields supplied by getParams.
         */
        override fun getHeaders(): MutableMap<String, String> {
            return mutableMapOf<String, String>().apply {
                this["Content-Type"] = "application/x-www-form-urlencoded"
            }
        }

        /**
         * Volley encodes these pairs into the request body; the only field is the user's email.
         */
        override fun getParams(): MutableMap<String, String> {
            return HashMap<String, String>().apply {
                put("email", email)
            }
        }
    }

    private fun fetchPaymentHistory() {
        showProgress()

        val applicationContext = context.applicationContext
        // The email comes from the stored session user, so fetching assumes a user is present.
        val user = SessionManager(applicationContext).user
        val email = user.email
        val requestQueue = VolleySingleton.getInstance(applicationContext).requestQueue
        val request = PaymentHistoryRequest(
            email,
            url,
            Response.Listener { response -> parseHistoryResponse(response) },
            Response.ErrorListener { error -> handleError(error) }
        )
        // Each attempt may wait 300000 ms. The single retry grows that by the 1.0 multiplier,
        // giving 300000 + 300000 × 1.0 = 600000 ms for the second attempt.
        request.retryPolicy = DefaultRetryPolicy(300000, 1, 1.0f)

        requestQueue.add(request)
    }

    /**
     * Property initializers run at construction, before onCreate, so this is set by the time the
     * request reads it even though it is declared later.
     */
    private val url = "https://203.0.113.10/video/payout_history.php"

    private fun parseHistoryResponse(response: String) {
        // Dismissed before parsing, so a parse failure's error dialog does not stack on top of the
        // progress dialog.
        dismissProgressDialog()
        try {
            val root = JSONObject(response)
            // A "response" key shows the content layout and hides the root layout without reading
            // any total or list.
            if (root.has("response")) {
                binding.contentLayout.visibility = View.VISIBLE
                binding.rootLayout.visibility = View.GONE
            } else {
                // Throws JSONException if "value" is absent or not numeric, which lands in the
                // catch below.
                val amountValue = root.getDouble("value")
                val prefix = HtmlCompat.fromHtml(
                    getString(R.string.total_earnings),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                // The total is truncated, not rounded, before formatting: 1520.75 becomes 1520.
                val suffix = formatThousands(amountValue.toInt())
                // Calling toString drops the HTML styling of total_earnings, leaving plain text in
                // front of the formatted number.
                val title = prefix.toString() + suffix
                binding.titleText.text = title

                val jsonArray = root.getJSONArray("game")
                val amountList = ArrayList<Double>()
                val dateList = ArrayList<String>()

                // Iterate through the results
                for (i in 0 until jsonArray.length()) {
                    // Each record needs a numeric "amount" and a string "created", and one bad
                    // record aborts the whole list through the catch. Both lists grow together, so
                    // index i in each refers to the same payout.
                    val responseRecord = jsonArray.getJSONObject(i)
                    val amount = responseRecord.getDouble("amount")
                    val date = responseRecord.getString("created")
                    amountList.add(amount)
                    dateList.add(date)
                }

                // A new adapter replaces any earlier one, so a retry does not append to rows
                // already shown.
                showHistoryList(amountList, dateList)
            }
        } catch (e: JSONException) {
            // Parse failures are logged and the error dialog offers a retry or leaves the screen.
            e.printStackTrace()
            showErrorDialog(getString(R.string.error_message))
        }
    }

    private fun showHistoryList(amounts: ArrayList<Double>, dates: ArrayList<String>) {
        val adapter = PayoutAdapter(amounts, dates)
        binding.itemList.adapter = adapter
    }

    // Error handling

    private fun handleError(error: VolleyError) {
        dismissProgressDialog()

        // Each Volley error type maps to its own string resource, and anything unmatched gets the
        // generic message that parse errors also use.
        when (error) {
            is NetworkError -> showErrorDialog(getString(R.string.network_error_message))
            is ServerError -> showErrorDialog(getString(R.string.server_error_message))
            is AuthFailureError -> showErrorDialog(getString(R.string.auth_error_message))
            is TimeoutError -> showErrorDialog(getString(R.string.timeout_error_message))
            else -> showErrorDialog(getString(R.string.error_message))
        }
    }

    private fun showErrorDialog(message: String) {
        // Retry dismisses this dialog and reruns the fetch, which shows the progress dialog again;
        // Cancel finishes the activity.
        val builder = AlertDialog.Builder(context)
            .setTitle("Error")
            .setMessage(message)
            .setPositiveButton("Retry") { dialog, _ ->
                dialog.dismiss()
                fetchPaymentHistory()
            }
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
                finish()
            }
        // The user must pick Retry or Cancel, so the screen is never left with neither data nor a
        // pending request.
        builder.setCancelable(false)
        builder.show()
    }
}
