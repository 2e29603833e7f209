/*
 * Holds post-JAMB school data for a screen. fetchQuestions asks the repository through the base
 * class's execute helper, and observers read the outcome from result or status.
 */
package com.example.tolu.v2.ui.nav

import androidx.lifecycle.MutableLiveData
import app.common.SingleLiveEvent
import app.payment.BaseViewModel
import app.repository.AppRepository
import com.example.tolu.v2.data.model.ErrorData
import com.example.tolu.v2.data.model.PostJambSchool
import com.example.tolu.v2.data.model.response.PostJambSchoolResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PostJambViewModel @Inject constructor(val cbtRepository: AppRepository) : BaseViewModel() {

    val result = MutableLiveData<PostJambSchoolResponse>()
    val status = SingleLiveEvent<ErrorData>()
    /**
     * items and isBusy are plain fields that callers set and read; nothing in this class changes
     * them.
     */
    var items: List<PostJambSchool> = listOf()

    fun fetchQuestions() {

        // The repository result goes to result, and a failure goes to status.
        execute(result, status, false) {
            cbtRepository.getPostJamb()
        }
    }


    var isBusy = false

}
