/*
 * Tracks two independent server calls, upload and save, each with a private mutable event holder
 * and a read-only property that returns it. Each call first publishes Resource.loading(), then
 * launches a coroutine in viewModelScope that replaces it with whatever the matching repository
 * call returns.
 */
package com.example.tolu.v2.ui.video

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.common.Resource
import app.repository.ApiRepository

import com.example.tolu.v2.data.model.body.SetVideoBody
import com.rugovit.eventlivedata.EventLiveData
import com.rugovit.eventlivedata.MutableEventLiveData
import com.example.tolu.v2.data.model.response.GeneralResponse

import kotlinx.coroutines.launch

class VideoPaymentViewModel(
    private
    val savedStateHandle: SavedStateHandle,
    private
    val videoRepository: ApiRepository
) : ViewModel() {

    private val uploadResult = MutableEventLiveData<Resource<GeneralResponse>>()
    private val saveResult = MutableEventLiveData<Resource<GeneralResponse>>()

    /**
     * Returns the mutable holder typed as EventLiveData, so observers can read results but cannot
     * set them.
     */
    val uploadStatus: EventLiveData<Resource<GeneralResponse>>
        get() = uploadResult

    val saveStatus: EventLiveData<Resource<GeneralResponse>>
        get() = saveResult

    fun uploadVideo(setVideoBody: SetVideoBody) {
        uploadResult.value = Resource.loading()
        // viewModelScope runs on the main dispatcher and is cancelled when the ViewModel is
        // cleared. If two uploads overlap, both coroutines write here and the one finishing last
        // wins.
        viewModelScope.launch {
            uploadResult.value = videoRepository.uploadVideo(setVideoBody)
        }
    }

    fun saveVideo(setVideoBody: SetVideoBody) {
        saveResult.value = Resource.loading()
        viewModelScope.launch {
            saveResult.value = videoRepository.saveVideo(setVideoBody)
        }
    }
}
