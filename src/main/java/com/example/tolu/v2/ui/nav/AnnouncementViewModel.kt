/*
 * Sends announcement, comment and post requests to an ApiRepository and hands each outcome to
 * observers as LiveData. Each action first publishes a loading Resource on its own private stream.
 * It then launches a coroutine in viewModelScope, and the repository result replaces that value.
 * Write actions and fetchInfo report on event streams. The comment and post lists use plain
 * LiveData guarded by loaded flags, so a finished load is not repeated unless a caller resets the
 * flag.
 */
package com.example.tolu.v2.ui.nav

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.Resource
import app.repository.ApiRepository
import androidx.lifecycle.viewModelScope
import com.example.tolu.v2.data.model.body.DeleteAnnounceBody
import com.example.tolu.v2.data.model.body.DeleteInfoCommentBody
import com.example.tolu.v2.data.model.body.InfoBody
import com.example.tolu.v2.data.model.body.InfoPostBody
import com.example.tolu.v2.data.model.body.InsertInfoCommentBody
import com.example.tolu.v2.data.model.body.InsertInfoPostBody
import com.example.tolu.v2.data.model.body.UpdateAnnounceBody
import com.example.tolu.v2.data.model.body.UpdateInfoCommentBody
import com.example.tolu.v2.data.model.body.UpdateInfoPostBody
import com.rugovit.eventlivedata.EventLiveData
import com.rugovit.eventlivedata.MutableEventLiveData
import com.example.tolu.v2.data.model.response.GeneralResponse
import com.example.tolu.v2.data.model.response.InfoCommentResponse
import com.example.tolu.v2.data.model.response.InfoPostResponse
import kotlinx.coroutines.launch

class AnnouncementViewModel(private val videoRepository: ApiRepository) : ViewModel() {
    /**
     * Both flags start false and become true only after the matching fetch has stored its result;
     * they are the only guard on fetchInfoBody and fetchInfoPostBody.
     */
    private var infoPostBodyLoaded = false
    private var infoBodyLoaded = false
    /**
     * Each stream pairs a private mutable holder written only here with a public getter returning
     * the same object typed read-only, so observers cannot post to it.
     */
    private val updateAnnounceData = MutableEventLiveData<Resource<GeneralResponse>>()
    val updateAnnounceResult: EventLiveData<Resource<GeneralResponse>>
        get() = updateAnnounceData
    private val deleteAnnounceData = MutableEventLiveData<Resource<GeneralResponse>>()
    val deleteAnnounceResult: EventLiveData<Resource<GeneralResponse>>
        get() = deleteAnnounceData
    /**
     * Reading infoBodyData, declared below, is fine because a getter runs only when called, after
     * construction.
     */
    val infoBodyLiveData: LiveData<Resource<InfoCommentResponse>>
        get() = infoBodyData
    val infoPostBodyLiveData: LiveData<Resource<InfoPostResponse>>
        get() = infoPostBodyData
    /**
     * Plain LiveData keeps the last list response, so an observer attached later still receives it
     * without a new request.
     */
    private val infoBodyData = MutableLiveData<Resource<InfoCommentResponse>>()
    private val infoPostBodyData = MutableLiveData<Resource<InfoPostResponse>>()
    private val insertInfoPostData = MutableEventLiveData<Resource<GeneralResponse>>()
    val insertInfoPostResult: EventLiveData<Resource<GeneralResponse>>
        get() = insertInfoPostData
    private val updateInfoPostData = MutableEventLiveData<Resource<GeneralResponse>>()
    val updateInfoPostResult: EventLiveData<Resource<GeneralResponse>>
        get() = updateInfoPostData
    private val infoData = MutableEventLiveData<Resource<GeneralResponse>>()
    val infoResult: EventLiveData<Resource<GeneralResponse>>
        get() = infoData
    private val deleteInfoCommentData = MutableEventLiveData<Resource<GeneralResponse>>()
    val deleteInfoCommentResult: EventLiveData<Resource<GeneralResponse>>
        get() = deleteInfoCommentData
    private val insertInfoCommentData = MutableEventLiveData<Resource<GeneralResponse>>()
    val insertInfoCommentResult: EventLiveData<Resource<GeneralResponse>>
        get() = insertInfoCommentData
    private val updateInfoCommentData = MutableEventLiveData<Resource<GeneralResponse>>()
    val updateInfoCommentResult: EventLiveData<Resource<GeneralResponse>>
        get() = updateInfoCommentData

    /**
     * Observers see loading at once, before launch. The coroutine runs on the main dispatcher of
     * viewModelScope, so assigning value there is allowed, and it is cancelled if the ViewModel is
     * cleared.
     */
    fun insertInfoComment(insertInfoCommentBody: InsertInfoCommentBody) {
        insertInfoCommentData.value = Resource.loading()
        viewModelScope.launch {
            val result = videoRepository.insertInfoComment(insertInfoCommentBody)
            insertInfoCommentData.value = result
        }
    }

    /**
     * Two quick calls launch two requests, and whichever returns last overwrites the other's
     * result.
     */
    fun insertInfoPost(insertInfoPostBody: InsertInfoPostBody) {
        insertInfoPostData.value = Resource.loading()
        viewModelScope.launch {
            val result = videoRepository.insertInfoPost(insertInfoPostBody)
            insertInfoPostData.value = result
        }
    }

    /**
     * Passing false re-arms fetchInfoBody so its next call requests again; passing true makes
     * later calls do nothing even if nothing was loaded.
     */
    fun setInfoBodyLoaded(infoBodyLoaded: Boolean) {
        this.infoBodyLoaded = infoBodyLoaded
    }

    fun setInfoPostBodyLoaded(infoPostBodyLoaded: Boolean) {
        this.infoPostBodyLoaded = infoPostBodyLoaded
    }

    fun updateAnnounce(updateAnnounceBody: UpdateAnnounceBody) {
        updateAnnounceData.value = Resource.loading()
        viewModelScope.launch {
            val result = videoRepository.updateAnnounce(updateAnnounceBody)
            updateAnnounceData.value = result
        }
    }

    fun updateInfoComment(updateInfoCommentBody: UpdateInfoCommentBody) {
        updateInfoCommentData.value = Resource.loading()
        viewModelScope.launch {
            val result = videoRepository.updateInfoComment(updateInfoCommentBody)
            updateInfoCommentData.value = result
        }
    }

    fun updateInfoPost(updateInfoPostBody: UpdateInfoPostBody) {
        updateInfoPostData.value = Resource.loading()
        viewModelScope.launch {
            val result = videoRepository.updateInfoPost(updateInfoPostBody)
            updateInfoPostData.value = result
        }
    }

    fun deleteAnnounce(deleteAnnounceBody: DeleteAnnounceBody) {
        deleteAnnounceData.value = Resource.loading()
        viewModelScope.launch {
            val result = videoRepository.deleteAnnounce(deleteAnnounceBody)
            deleteAnnounceData.value = result
        }
    }

    fun deleteInfoComment(deleteInfoCommentBody: DeleteInfoCommentBody) {
        deleteInfoCommentData.value = Resource.loading()
        viewModelScope.launch {
            val result = videoRepository.deleteInfoComment(deleteInfoCommentBody)
            deleteInfoCommentData.value = result
        }
    }

    /**
     * Unlike fetchInfoBody this has no loaded guard, so every call requests getInfo and posts to
     * an event stream rather than infoBodyData.
     */
    fun fetchInfo(infoBody: InfoBody) {
        infoData.value = Resource.loading()
        viewModelScope.launch {
            val result = videoRepository.getInfo(infoBody)
            infoData.value = result
        }
    }

    // Loads only until the first result has arrived; later calls are ignored.
    fun fetchInfoBody(infoBody: InfoBody) {
        // Only a completed load sets the flag, so a call made while the first request is still
        // running passes this check and starts another request.
        if (!infoBodyLoaded) {
            infoBodyData.value = Resource.loading()
            viewModelScope.launch {
                val result = videoRepository.getInfoComment(infoBody)
                infoBodyData.value = result
                // Set after posting; if the scope is cancelled first, the flag stays false and the
                // next call fetches again.
                setInfoBodyLoaded(true)
            }
        }
    }

    // Loads only until the first result has arrived; later calls are ignored.
    fun fetchInfoPostBody(getInfoPostBody: InfoPostBody) {
        if (!infoPostBodyLoaded) {
            infoPostBodyData.value = Resource.loading()
            viewModelScope.launch {
                val result = videoRepository.getInfoPost(getInfoPostBody)
                infoPostBodyData.value = result
                // Set whatever status the returned Resource carries, so a failed load is repeated
                // only after setInfoPostBodyLoaded(false).
                setInfoPostBodyLoaded(true)
            }
        }
    }
}
