/*
 * Shows a user's booking payout history: on creation it builds a blocking progress dialog and a
 * vertical list, then posts the session user's email to a payout-history endpoint through a shared
 * Volley queue. A successful reply is parsed into a total for the title and two index-aligned
 * lists of amounts and creation times, which go to a list adapter. A reply carrying a "response"
 * key instead swaps in an alternate container. Request failures and malformed JSON both end in a
 * non-cancelable error dialog whose Retry reissues the request and whose Cancel closes the screen.
 */
package com.example.tolu.v2.ui.nav

import app.adapter.PayoutAdapter
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.bumptech.glide.Glide
import com.example.tolu.R
import app.common.SessionManager
import app.common.formatThousands
import app.binding.MainLayoutBinding
import network.VolleySingleton
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class BookPaymentHistoryActivity : AppCompatActivity() {

    lateinit var binding: MainLayoutBinding
    lateinit var context: Context
    private val PAYOUT_HISTORY_URL = "https://203.0.113.1/project/payout_history.php"
    /**
     * Built once in createProgressDialog; because it is lateinit, showing or dismissing it before
     * that call throws.
     */
    lateinit var progressDialog: AlertDialog

    private fun dismissProgressDialog() {
        progressDialog.dismiss()
    }

    private fun loadPaymentHistory() {
        showProgressDialog()

        // The email is read from the session on every load, so a retry uses the current user.
        val email = with(SessionManager(context.applicationContext)) { getUser().email }

        // The retry policy gives a 300000 ms (five minute) timeout, one retry, and a backoff
        // multiplier of 1, so the retry keeps the same timeout.
        VolleySingleton.getInstance(applicationContext).requestQueue.add(
            PaymentHistoryRequest(
                email,
                PAYOUT_HISTORY_URL,
                { response -> handleHistoryResponse(response) },
                { error -> handleRequestError(error) }
            ).apply { setRetryPolicy(DefaultRetryPolicy(1000 * 60 * 5, 1, 1f)) }
        )
    }

    // Method to handle the history response
    private fun handleHistoryResponse(response: String) {
        dismissProgressDialog()
        try {
            val jsonResponse = JSONObject(response)
            // Only the presence of the key matters, not its value; any reply containing it is
            // treated as the no-history case.
            if (jsonResponse.has("response")) {
                binding.rootContainer.visibility = View.VISIBLE
                binding.contentContainer.visibility = View.GONE
            } else {
                val totalAmount = jsonResponse.getDouble("value")
                // toInt truncates the fraction, so 1234.99 is formatted as 1234.
                val totalAmountStr = formatThousands(totalAmount.toInt())
                // fromHtml followed by toString strips any markup from the resource, leaving plain
                // text with the amount appended.
                val titleText = HtmlCompat.fromHtml(getString(R.string.str_total_booking_value), HtmlCompat.FROM_HTML_MODE_LEGACY).toString() + totalAmountStr
                binding.titleText.text = titleText

                val jsonArray: JSONArray = jsonResponse.getJSONArray("game")
                val amountArray = ArrayList<Double>()
                val createdArray = ArrayList<String>()
                // Amounts and dates share an index; one item missing either field throws, drops
                // the whole list and falls through to the error dialog.
                for (i in 0 until jsonArray.length()) {
                    val jsonArrayItem = jsonArray.getJSONObject(i)
                    amountArray.add(jsonArrayItem.getDouble("amount"))
                    createdArray.add(jsonArrayItem.getString("created"))
                }
                showHistoryList(amountArray, createdArray)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            showErrorDialog(getString(R.string.error_message))
        }
    }

    // Method to handle request error
    private fun handleRequestError(error: VolleyError) {
        dismissProgressDialog()
        // Volley subclasses such as NoConnectionError match their parent NetworkError, while
        // unmatched types such as ParseError get the generic message.
        val errorMessage = when (error) {
            is NetworkError -> getString(R.string.network_error_message)
            is ServerError -> getString(R.string.server_error_message)
            is AuthFailureError -> getString(R.string.auth_error_message)
            is TimeoutError -> getString(R.string.timeout_error_message)
            else -> getString(R.string.error_message)
        }
        showErrorDialog(errorMessage)
    }


    // Method to create progress dialog
    private fun createProgressDialog() {
        val builder = AlertDialog.Builder(context, R.style.ProgressDialogTheme)
        val view = layoutInflater.inflate(R.layout.progress_bar, null)
        builder.setView(view)
        // Not cancelable, so only a reply or an error path closes it while a request is pending.
        builder.setCancelable(false)
        progressDialog = builder.create()
    }

    // Method to set up RecyclerView
    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.listView.setHasFixedSize(true)
        binding.listView.layoutManager = layoutManager
    }

    private fun loadHeaderImage() {
        Glide.with(this).load(R.drawable.iside).into(binding.imageView)
    }


    private fun onBackClicked(view: View) {
        finish()
    }


    private fun showHistoryList(amountArray: ArrayList<Double>, createdArray: java.util.ArrayList<String>) {
        val payoutAdapter = PayoutAdapter(amountArray, createdArray)
        binding.listView.adapter = payoutAdapter
    }

    private fun showErrorDialog(message: String) {
        if (context != null) {

            val alertDialogBuilder = AlertDialog.Builder(context)
            alertDialogBuilder.setTitle("Error")
            alertDialogBuilder.setMessage(message)
            // Each failure builds a new dialog; Retry calls loadPaymentHistory, which shows the
            // progress dialog again.
            alertDialogBuilder.setPositiveButton("Retry", ::onRetryClicked)
            alertDialogBuilder.setNegativeButton("Cancel", ::onCancelClicked)
            alertDialogBuilder.setCancelable(false)
            alertDialogBuilder.show()
        }
    }

    private fun onRetryClicked(dialog: DialogInterface, id: Int) {
        dialog.dismiss()
        loadPaymentHistory()
    }

    private fun onCancelClicked(dialog: DialogInterface, id: Int) {
        dialog.dismiss()
        // Cancel leaves the screen rather than staying on an empty list.
        finish()
    }

    private fun showProgressDialog() {
        progressDialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainLayoutBinding.inflateDefault(layoutInflater)
        setContentView(binding.root)
        // Must be assigned before createProgressDialog and setupRecyclerView, which both read
        // context.
        context = this@BookPaymentHistoryActivity

        // The dialog has to exist before loadPaymentHistory shows it at the end of this method.
        createProgressDialog()
        setupRecyclerView()
        binding.backButton.setOnClickListener(::onBackClicked)
        loadHeaderImage()
        loadPaymentHistory()
    }

    // POST request sending the user's email as a form parameter
    class PaymentHistoryRequest(
        private val email: String,
        url: String,
        listener: Response.Listener<String>,
        errorListener: Response.ErrorListener
    ) : StringRequest(Request.Method.POST, url, listener, errorListener) {
        /**
         * Declares a form-encoded body, matching how StringRequest encodes the map from getParams.
         */
        override fun getHeaders(): MutableMap<String, String> = mutableMapOf<String, String>().apply { put("Content-Type", "application/x-www-form-urlencoded") }
        /**
         * The email is the only form field sent with the POST.
         */
        override fun getParams(): MutableMap<String, String> = HashMap<String, String>().apply { put("email", email) }
    }
}
