/*
 * Holds the request state for NotificationActivity. loadVideo first publishes a loading Resource
 * and then replaces it with whatever the repository returns. The work runs in viewModelScope, so
 * it is cancelled when the view model is cleared.
 */
package com.example.tolu.v2.ui.video

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.example.tolu.v2.data.model.body.GetVideoBody
import com.rugovit.eventlivedata.EventLiveData
import com.rugovit.eventlivedata.MutableEventLiveData
import com.example.tolu.v2.data.model.response.GetVideoResponse
import app.common.Resource
import kotlinx.coroutines.launch
import app.repository.ApiRepository

@HiltViewModel
class NotificationViewModel @Inject constructor(private val savedStateHandle: SavedStateHandle, private val videoRepository: ApiRepository) :
        ViewModel() {

    private val events = MutableEventLiveData<Resource<GetVideoResponse>>()

    val eventLiveData: EventLiveData<Resource<GetVideoResponse>>
        get() = events

    fun loadVideo(getVideoBody: GetVideoBody) {
        // Set at once, before the coroutine starts, so the observer shows the progress bar before
        // the network call begins.
        events.value = Resource.loading()
        viewModelScope.launch {
            events.value = videoRepository.getVideo(getVideoBody)
        }
    }
}
