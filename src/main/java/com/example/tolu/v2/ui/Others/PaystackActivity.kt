/*
 * Runs a Paystack checkout in a WebView. The PaystackData extra is sent for initiation and the
 * returned authorization URL is loaded. Reaching either closing URL hides the page and verifies
 * the reference. A successful verification finishes with the reference as an extra, while failures
 * open PaymentDialogFragment, whose retry and cancel events lead back here. The URL, reference and
 * reInit flag live in PaystackViewModel and are saved in instance state, so a recreated activity
 * verifies again and a retry can reload the same page.
 */
package com.example.tolu.v2.ui.Others

import app.binding.ActivityPaystackBinding
import android.content.Intent
import com.example.tolu.v2.base.BaseActivity
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.example.tolu.R
import com.example.tolu.v2.data.model.PaystackData
import com.example.tolu.v2.data.viewmodel.PaystackViewModel
import com.google.android.material.button.MaterialButton

class PaystackActivity : Hilt_PaystackActivity() {
    lateinit var binding : ActivityPaystackBinding
    private val viewModel: PaystackViewModel by viewModels()
    private var paystackData: PaystackData? = null

    /**
     * Does nothing when no PaystackData was read. The progress bar stays up until a page starts
     * loading or initiation fails.
     */
    private fun startPayment() {
        paystackData?.let {
            setProgressVisible(true)
            viewModel.initiatePayment(it)
        }
    }

    /**
     * Each call installs a fresh WebViewClient bound to this reference, so a page reloaded after a
     * retry still verifies the same transaction.
     */
    private fun loadAuthorizationUrl(authorizationUrl: String, reference: String) {
        binding.webview.visibility = View.VISIBLE
        val webSettings: WebSettings = binding.webview.settings
        webSettings.javaScriptEnabled = true;
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webview.webViewClient = object  : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // The progress shown since startPayment is hidden once any page begins loading.
                setProgressVisible(false)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: WebResourceRequest?): Boolean {
                // Both closing URLs start verification with reInit false. Returning false still
                // lets the WebView load the page itself while it is hidden.
                if (url?.url.toString().contains("https://www.merchant-site.example/about")) {
                    resumeTransaction(reference, false)
                    return false
                }
                if (url?.url.toString().contains("https://standard.paystack.co/close")) {
                    resumeTransaction(reference, false)
                    return false
                }
                return super.shouldOverrideUrlLoading(view, url)
            }
        }
        binding.webview.loadUrl(authorizationUrl)

    }

    private fun cancelPayment() {
        // Result code 222 with no data. The close dialog, the dialog's cancel event and back with
        // no page shown all end here.
        setResult(222)

        finish()
    }

    /**
     * Returns the verified reference under PAYMENT_REFERENCE_EXTRA with result code 111.
     */
    private fun finishWithResult(paymentReference: String) {
                val intent = Intent()
               intent.putExtra("PAYMENT_REFERENCE_EXTRA", paymentReference)
               setResult(111, intent)
               finish()
    }

    private fun setupPayButton() {
        binding.payButton.setOnClickListener { onPayClicked() }
    }

    private fun onPayClicked() {
        startPayment()
        // Hides the error panel from a failed initiation once the request is sent again.
        binding.errorLayout.visibility = View.GONE
    }

    private fun observeViewModel() {
        viewModel.initiateResult.observe(this, {
            // Stored so that onSaveInstanceState and the retry handler can reach this transaction
            // later.
            viewModel.authorizationUrl = it.data.authorization_url
            viewModel.reference = it.data.reference
            loadAuthorizationUrl(it.data.authorization_url,it.data.reference)
        })

        viewModel.initiateError.observe(this, {
            setProgressVisible(false)
            binding.errorLayout.visibility = View.VISIBLE
        })

        viewModel.verifyError.observe(this, {
            setProgressVisible(false)
            showErrorDialog(it)
        })

        viewModel.verifyResult.observe(this, {
            setProgressVisible(false)
            // A verification call can succeed while the transaction status is not success; in that
            // case the gateway's message or the fallback text is shown.
            if (it.data.status == "success") {
                finishWithResult(viewModel.paymentReference)
            } else showErrorDialog(it.data.gateway_response?:"Transaction could not be completed 3")
        })

        PaymentDialogFragment.retryEvent().observe(this, {
            // Reloads the saved page only after a post-recreation verification failed; otherwise a
            // new transaction is initiated from the same PaystackData.
            if (viewModel.reInit && viewModel.authorizationUrl != null && viewModel.reference != null) {
                binding.webview.visibility = View.VISIBLE
                loadAuthorizationUrl(viewModel.authorizationUrl?: "",viewModel.reference?:"")
            } else startPayment()

        })

        PaymentDialogFragment.cancelEvent().observe(this, {
            cancelPayment()
        })
    }

    private fun showErrorDialog(it: String) {
        PaymentDialogFragment.newInstance(it).show(supportFragmentManager, "")
    }

    private fun setProgressVisible(toShow: Boolean) {
        binding.progressBar.visibility  = if (toShow) View.VISIBLE else View.GONE

    }

    private fun showCloseDialog() {
        val builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.close_pay_layout, null)
        builder.setView(view)
        val yes = view.findViewById<MaterialButton>(R.id.yes_button)
        val no = view.findViewById<MaterialButton>(R.id.no_button)
        builder.setCancelable(true)
        val dialog = builder.create()
        dialog.show()

        yes.setOnClickListener {
            cancelPayment()
        }
        no.setOnClickListener {
            dialog.dismiss()
        }

    }

    fun resumeTransaction(reference: String, isReInit: Boolean) {
        viewModel.reInit = isReInit
        binding.webview.visibility = View.GONE
        setProgressVisible(true)
        viewModel.verifyPayment(reference)
    }

    override fun onBackPressed() {
        // Web history is unwound first. A visible page asks for confirmation, and with no page
        // shown the payment is cancelled at once.
        if (binding.webview.canGoBack()) binding.webview.goBack()
        else  if (binding.webview.visibility == View.VISIBLE) showCloseDialog()
        else cancelPayment()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaystackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        paystackData = intent?.extras?.getSerializable("PAYSTACK_DATA_EXTRA") as PaystackData?
        if (paystackData == null) {
            Toast.makeText(this, "Payment Data not passed", Toast.LENGTH_LONG).show()
            return
        }
        observeViewModel()

        // Both saved values must be present to resume, and then verification runs with reInit
        // true; otherwise a new payment starts.
        savedInstanceState?.getString("url")?.let { url ->
            savedInstanceState.getString("ref")?.let {ref ->
                viewModel.authorizationUrl = url
                viewModel.reference = ref
                resumeTransaction(ref, true)
            }
        } ?: run {
            startPayment()
        }

        setupPayButton()


    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only non-null values are saved, so a recreation before initiation returns starts a fresh
        // payment.
        viewModel.authorizationUrl?.let {
            outState.putString("url", it)
        }
        viewModel.reference?.let {
            outState.putString("ref", it)
        }
        super.onSaveInstanceState(outState)
    }


}
