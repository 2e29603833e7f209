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
import com.example.tolu.v2.data.model.entities.Video

import kotlinx.coroutines.launch

class VideoPlayerViewModel(
    private
    val savedStateHandle: SavedStateHandle,
    private
    val videoRepository: ApiRepository
) : ViewModel() {

    private val videoResult = MutableLiveData<Resource<String>>()
    private val playlistResult = MutableLiveData<Resource<List<Video>>>()

    val videoStatus: LiveData<Resource<String>>
        get() = videoResult

    val playlistStatus: LiveData<Resource<List<Video>>>
        get() = playlistResult

    fun setVideo(setVideoBody: SetVideoBody) {
        videoResult.o(Resource.loading())
        viewModelScope.launch {
            videoResult.o(videoRepository.setVideo(setVideoBody))
        }
    }

    fun setVideoPlaylist(setVideoPlaylistBody: SetVideoPlaylistBody) {
        playlistResult.o(Resource.loading())
        viewModelScope.launch {
            playlistResult.o(videoRepository.setVideoPlaylist(setVideoPlaylistBody))
        }
    }
}
