/*
 * Initiates and verifies Paystack transactions through the repository on viewModelScope, posting
 * each outcome as at most one event. It also holds checkout state that the activity reads and
 * writes directly: the URL and reference from initiation, the reInit flag and the reference last
 * sent for verification.
 */
package com.example.tolu.v2.data.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.Result2
import app.repository.AppRepository
import com.example.tolu.v2.data.model.PaystackData
import com.example.tolu.v2.data.model.response.InitiateTransactionResponse
import com.example.tolu.v2.data.model.response.PaystackVerifyResponse
import kotlinx.coroutines.launch
import app.common.SingleLiveEvent

/**
 * Keeps checkout state across activity recreation; successes and error messages go to separate
 * SingleLiveEvent streams.
 */
class PaystackViewModel(val cbtRepository:AppRepository): ViewModel() {

    val initiateResult = SingleLiveEvent<InitiateTransactionResponse>()
    val initiateError = SingleLiveEvent<String>()
    val verifyResult = SingleLiveEvent<PaystackVerifyResponse>()
    val verifyError = SingleLiveEvent<String>()
    /**
     * True only when verification was started after the activity was recreated; a retry then
     * reloads the saved authorization URL instead of initiating a new transaction.
     */
    var reInit: Boolean = false
    var reference: String? = null
    var authorizationUrl: String?= null
    var loading = false
    /**
     * Last reference passed to verifyPayment; the activity returns it when verification succeeds.
     */
    var paymentReference = ""
    fun verifyPayment(reference: String) {
        paymentReference = reference
        viewModelScope.launch {
            // Error, Failure and a Success without a body each post one message to verifyError.
            // Failure prefers the gateway_response in its body, and the numeric suffixes tell the
            // fallback texts apart.
            when(val result = cbtRepository.verifyPayment(reference)) {
                is Result2.Error -> {
                    verifyError.value = "Transaction could not be completed 1"
                }
                is Result2.Failure -> {
                    verifyError.value = result.data?.data?.gateway_response?:"Transaction could not be completed 2"
                }
                is Result2.Success -> {
                    if (result.data != null)
                        verifyResult.value = result.data
                    else verifyError.value = "Transaction could not be completed 3"
                }
                // verifyPayment answers once, never with Loading.
                Result2.Loading -> {}
            }
        }
    }

    fun initiatePayment(paystackData: PaystackData) {
        viewModelScope.launch {
            when(val result = cbtRepository.initiatePayment(paystackData)) {

                is Result2.Success -> {
                    if (result.data!=null) initiateResult.value = result.data
                    else initiateError.value = "Something went wrong"
                }
                else -> {
                    initiateError.value = "An error occured"
                }
            }
        }
    }
}
