/*
 * Fetches a single video and a video playlist through the repository, exposing each result as
 * read-only LiveData backed by a private MutableLiveData. Every request first sets the loading
 * state, then a viewModelScope coroutine stores the repository's Resource. Because these are plain
 * LiveData, an observer that attaches later still receives the latest value.
 */
package com.example.tolu.v2.ui.video

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.common.Resource
import app.repository.ApiRepository

import com.example.tolu.v2.data.model.body.SetVideoBody
import com.example.tolu.v2.data.model.body.SetVideoPlaylistBody
import com.example.tolu.v2.data.model.response.SetVideoPlaylistResponse
import com.example.tolu.v2.data.model.response.SetVideoResponse

import kotlinx.coroutines.launch

class VideoPlayerViewModel(
    private
    val savedStateHandle: SavedStateHandle,
    private
    val videoRepository: ApiRepository
) : ViewModel() {

    private val videoResult = MutableLiveData<Resource<SetVideoResponse>>()
    private val playlistResult = MutableLiveData<Resource<SetVideoPlaylistResponse>>()

    val videoStatus: LiveData<Resource<SetVideoResponse>>
        get() = videoResult

    val playlistStatus: LiveData<Resource<SetVideoPlaylistResponse>>
        get() = playlistResult

    /**
     * Calling this again before the previous call finishes resets the state to loading, and the
     * last coroutine to complete decides the final value.
     */
    fun setVideo(setVideoBody: SetVideoBody) {
        videoResult.value = Resource.loading()
        viewModelScope.launch {
            videoResult.value = videoRepository.setVideo(setVideoBody)
        }
    }

    fun setVideoPlaylist(setVideoPlaylistBody: SetVideoPlaylistBody) {
        playlistResult.value = Resource.loading()
        // The assignment runs on the main dispatcher, which LiveData's value setter requires.
        viewModelScope.launch {
            playlistResult.value = videoRepository.setVideoPlaylist(setVideoPlaylistBody)
        }
    }
}
