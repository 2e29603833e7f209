package com.example.tolu.v2.data.viewmodel

import N1.BaseViewModel
import R1.AppRepository
import androidx.lifecycle.viewModelScope
import com.example.tolu.v2.data.model.PaystackData
import com.example.tolu.v2.data.model.response.InitiateTransactionResponse
import com.example.tolu.v2.data.model.response.PaystackVerifyResponse
import kotlinx.coroutines.launch
import q2.ApiResult
import q2.ResultLiveData

/**
 * Keeps checkout state across activity recreation; successes and error messages go to separate
 * ResultLiveData streams.
 */
class PaystackViewModel(val cbtRepository:AppRepository): BaseViewModel() {

    val initiateResult = ResultLiveData<InitiateTransactionResponse>()
    val initiateError = ResultLiveData<String>()
    val verifyResult = ResultLiveData<PaystackVerifyResponse>()
    val verifyError = ResultLiveData<String>()
    var reInit: Boolean = false
    var reference: String? = null
    var authorizationUrl: String?= null
    var loading = false
    /**
     * Saved here so the activity can return this reference once verification reports success.
     */
    var paymentReference = ""
    fun verifyPayment(reference: String) {
        paymentReference = reference
        viewModelScope.launch {
            when(val result = cbtRepository.verifyPayment(reference)) {
                is ApiResult.Error -> {
                    verifyError.value = "Transaction could not be completed 1"
                }
                is ApiResult.Failure -> {
                    // Uses the gateway's own message from the failure body when present, else a
                    // fixed text.
                    verifyError.value = result.data?.data?.gateway_response?:"Transaction could not be completed 2"
                }
                is ApiResult.Success -> {
                    if (result.data != null)
                        verifyResult.value = result.data
                    else verifyError.value = "Transaction could not be completed 3"
                }
            }
        }
    }

    fun initiatePayment(paystackData: PaystackData) {
        viewModelScope.launch {
            // Any outcome other than Success with data maps to one generic error message.
            when(val result = cbtRepository.initiatePayment(paystackData)) {

                is ApiResult.Success -> {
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
