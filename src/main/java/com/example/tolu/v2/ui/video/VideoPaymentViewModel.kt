package com.example.tolu.v2.ui.video

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.common.Resource
import app.repository.ApiRepository

import com.example.tolu.v2.data.model.body.SetVideoBody
import com.rugovit.eventlivedata.EventLiveData
import com.rugovit.eventlivedata.a_2

import kotlinx.coroutines.launch

class VideoPaymentViewModel(
    private
    val savedStateHandle: SavedStateHandle,
    private
    val videoRepository: ApiRepository
) : ViewModel() {

    private val uploadResult = a_2<Resource<String>>()
    private val saveResult = a_2<Resource<String>>()

    val uploadStatus: EventLiveData<Resource<String>>
        get() = uploadResult

    val saveStatus: EventLiveData<Resource<String>>
        get() = saveResult

    fun uploadVideo(setVideoBody: SetVideoBody) {
        uploadResult.o(Resource.loading())
        viewModelScope.launch {
            uploadResult.o(videoRepository.uploadVideo(setVideoBody))
        }
    }

    fun saveVideo(setVideoBody: SetVideoBody) {
        saveResult.o(Resource.loading())
        viewModelScope.launch {
            saveResult.o(videoRepository.saveVideo(setVideoBody))
        }
    }
}
