/*
 * Holds state for a video upload step. checkVideo publishes a loading resource and then the
 * repository's result through an event stream, while postCategory and postMessage push a chosen
 * VCat and a message string into plain LiveData. Each private mutable holder is exposed only
 * through a read-only getter.
 */
package com.example.tolu.v2.ui.nav

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.Resource
import app.repository.ApiRepository
import com.example.tolu.v2.data.model.VCat
import com.example.tolu.v2.data.model.body.CheckVideoBody
import com.example.tolu.v2.data.model.response.GeneralResponse
import com.rugovit.eventlivedata.EventLiveData
import com.rugovit.eventlivedata.MutableEventLiveData
import kotlinx.coroutines.launch

class VideoStepViewModel(val repository: ApiRepository): ViewModel() {

    private val checkVideoEvent = MutableEventLiveData<Resource<GeneralResponse>>()

    val eventLiveData: EventLiveData<Resource<GeneralResponse>>
        get() = checkVideoEvent

    private val categoryData = MutableLiveData<VCat>()

    val categories: LiveData<VCat>
        get() = categoryData

    private val messageData = MutableLiveData<String>()

    val message: LiveData<String>
        get() = messageData

    fun checkVideo(checkVideoBody: CheckVideoBody) {
        // Set synchronously before the coroutine starts, so observers see the loading state before
        // the repository call returns.
        checkVideoEvent.value = Resource.loading()
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so assigning value here is allowed, and the
            // call is cancelled when the view model is cleared.
            checkVideoEvent.value = repository.checkVideo(checkVideoBody)
        }
    }

    fun postCategory(data: VCat){
        // Uses value rather than postValue, so postCategory and postMessage must be called on the
        // main thread.
        categoryData.value = data
    }

    fun postMessage(data: String){
        messageData.value = data
    }
}
