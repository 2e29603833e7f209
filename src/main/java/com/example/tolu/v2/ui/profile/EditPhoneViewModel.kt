/*
 * Carries the phone-change state between the fragment's steps. currentPhone is set on entry,
 * newPhone by each code request and verificationId once a code is sent. updatePhone sends the
 * user's email with newPhone to the repository and reports the outcome on statusData.
 */
package com.example.tolu.v2.ui.profile

import app.payment.BaseViewModel
import com.example.tolu.v2.data.model.body.UpdatePhoneBody
import com.example.tolu.v2.data.model.response.GenericResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import app.common.SingleLiveEvent
import javax.inject.Inject
import app.repository.AppRepository

@HiltViewModel
class EditPhoneViewModel @Inject constructor(val repository: AppRepository) : BaseViewModel() {

    val statusData = SingleLiveEvent<GenericResponse>()
    var currentPhone: String = ""
    var newPhone: String = ""
    var verificationId: String? = null

    fun updatePhone(email: String) {
        // newPhone must already be set by sendOtp; otherwise the body carries an empty number.
        val body = UpdatePhoneBody(email, newPhone)
        execute(statusData) {
            repository.updatePhone(body)
        }
    }
}
