/*
 * Hosts a payment checkout in a WebView. On creation it reads payment details from the launching
 * intent and sends them to a transaction-initialization service, with the secret key as a bearer
 * header, on a background scheduler. It then loads the returned authorization URL on the main
 * thread. The parsed response is kept in a field so that finishing can return its reference and
 * access code to the caller. A page whose URL starts with the callback URL, or equals the finish
 * constant, ends the activity with the success code, and backing out of the first page ends it
 * with the failure code. When the loader is enabled, a progress bar, an error view and a retry
 * button show the request state.
 */
package com.vellaro.paystackwebview.ui;

import observer.ResponseObserver;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.Map;

import background.BackgroundSchedulers;
import constants.PayStackConstants;
import databinding.ActivityPayStackBinding;
import http.ApiResponse;
import initializer.PaymentInitializer;
import mainthread.MainThreadSchedulers;
import network.ApiClient;

public class PayStackActivity extends AppCompatActivity {
    /**
     * Filled from the "details" extra and then replaced by what PaymentInitializer returns. Almost
     * every method reads it, so it must be set before showLoadingView or verifyTransaction runs.
     */
    payment.PaymentDetails paymentDetails;
    ActivityPayStackBinding binding;
    /**
     * Stays null until initialization returns non-null data; while it is null, result intents
     * carry no reference or access code.
     */
    transaction.TransactionResponse transactionResponse;

    private void hideAllViews() {
        binding.progressBar.setVisibility(View.GONE);
        binding.errorView.setVisibility(View.GONE);
        binding.retryButton.setVisibility(View.GONE);
    }

    private void configureWebView() {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        // Retry re-sends the whole initialization request rather than reloading the current page.
        binding.retryButton.setOnClickListener(view -> retryPayment(view));

        binding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                // This is a prefix match, so the callback URL with a query string appended still
                // counts. Returning true stops the WebView from loading that page.
                if (uri.toString().startsWith(paymentDetails.getCallbackUrl())) {
                    finishWithResult(true);
                    return true;
                } else if (uri.toString().equals(PayStackConstants.FINISH_URL)) {
                    finishWithResult(true);
                    return true;
                }
                // Any other URL goes to the default WebViewClient behaviour, which returns false
                // and lets the WebView load it itself.
                return super.shouldOverrideUrlLoading(view, request.getUrl().toString());
            }
        });
    }

    private void retryPayment(View view) {
        showLoadingView();
        verifyTransaction();
    }

    /**
     * Both branches attach the same extras; only the result code tells the caller which outcome
     * happened.
     */
    private void finishWithResult(boolean success) {
        Intent intent = new Intent();
        if (success) {
            if (transactionResponse != null) {
                intent.putExtra("reference",
                        transactionResponse.getData().getReference());
                intent.putExtra("access_code",
                        transactionResponse.getData().getAccessCode());
            }
            setResult(PayStackConstants.SUCCESS_RESULT_CODE, intent);
        } else {
            if (transactionResponse != null) {
                intent.putExtra("reference",
                        transactionResponse.getData().getReference());
                intent.putExtra("access_code",
                        transactionResponse.getData().getAccessCode());
            }
            setResult(PayStackConstants.FAILURE_RESULT_CODE, intent);
        }

        finish();
    }

    private void showLoadingView() {
        // With the loader disabled, no indicator views are changed here or in showWebViewControls.
        if (paymentDetails.isLoaderEnabled()) {
            binding.retryButton.setVisibility(View.GONE);
            binding.errorView.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.VISIBLE);
        }
    }

    private void verifyTransaction() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + paymentDetails.getSecretKey());

        // The request runs on the background scheduler and its callbacks arrive on the main-thread
        // scheduler, which is why they can touch views directly.
        ApiClient.getInstance().getService().initializeTransaction(headers, paymentDetails)
                .subscribeOn(BackgroundSchedulers.scheduler()).observeOn(MainThreadSchedulers.scheduler())
                .subscribe(new ResponseObserver() {

                    @Override
                    public void onSubscribe(subscription.SubscriptionHandle d) {

                    }

                    @Override
                    public void onSuccess(Object t) {
                        onResponse((ApiResponse) t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached on a transport or parsing failure; the user sees the retry
                        // controls, if enabled, and a toast.
                        showWebViewControls();
                        Toast.makeText(PayStackActivity.this,
                                "Please, check your internet connection and try again.", Toast.LENGTH_SHORT).show();
                    }

                    public void onResponse(ApiResponse response) {
                        // Clears every indicator before deciding the outcome, so a good response
                        // leaves only the WebView visible.
                        hideAllViews();
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                // The body is cast to TransactionResponse. Only a successful
                                // response with a non-null body and non-null data is stored and
                                // loaded; every other case falls through to the error controls.
                                if (((transaction.TransactionResponse) response.body()).getData() != null) {
                                    transactionResponse = (transaction.TransactionResponse) response.body();
                                    loadAuthorizationUrl((transaction.TransactionResponse) response.body());
                                    return;
                                }
                            }
                        }
                        showWebViewControls();
                        Toast.makeText(PayStackActivity.this,
                                "Unable to start payment. Please try again.", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void showWebViewControls() {
        if (paymentDetails.isLoaderEnabled()) {
            binding.progressBar.setVisibility(View.GONE);
            binding.errorView.setVisibility(View.VISIBLE);
            binding.retryButton.setVisibility(View.VISIBLE);
        }
    }

    public void loadAuthorizationUrl(transaction.TransactionResponse data) {
        binding.webView.loadUrl(data.getData().getAuthorizationUrl());
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView history. Only on the first page does it finish with the
        // failure code.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finishWithResult(false);
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPayStackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        this.paymentDetails = getIntent().getParcelableExtra("details");
        // The initializer's result replaces the parceled details, so later reads see the
        // initialized copy.
        paymentDetails = new PaymentInitializer(this).initialize(paymentDetails);
        showLoadingView();
        verifyTransaction();
        // Installs the client that watches for the callback and finish URLs, along with the retry
        // listener.
        configureWebView();
    }
}
