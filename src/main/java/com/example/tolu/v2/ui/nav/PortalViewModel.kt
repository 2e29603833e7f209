/*
 * Runs five repository requests, one per method, and publishes each result through its own
 * LiveData. Each method first sets its LiveData to a loading state on the calling thread, then
 * launches a coroutine in viewModelScope that stores the repository's result. These coroutines are
 * cancelled when the ViewModel is cleared. If a method is called again before its earlier request
 * returns, both run, and whichever finishes last sets the value.
 */
package com.example.tolu.v2.ui.nav

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.tolu.v2.data.model.body.GetAccountBody
import com.example.tolu.v2.data.model.body.RejectedBody
import com.example.tolu.v2.data.model.body.SetAccountBody
import com.example.tolu.v2.data.model.body.VideoIncomeBody
import com.example.tolu.v2.data.model.response.BookIncomeBody
import com.example.tolu.v2.data.model.response.BookIncomeResponse
import com.example.tolu.v2.data.model.response.GeneralResponse
import com.example.tolu.v2.data.model.response.GetAccountResponse
import com.example.tolu.v2.data.model.response.RejectedResponse
import com.example.tolu.v2.data.model.response.VideoIncomeResponse
import app.common.Resource
import kotlinx.coroutines.launch
import app.repository.ApiRepository

class PortalViewModel(
    val videoRepository: ApiRepository
) : ViewModel() {

    /**
     * The mutable backing field stays private, so only this class can post results; observers get
     * the read-only bookIncomeResult.
     */
    private val _bookIncomeResult = MutableLiveData<Resource<BookIncomeResponse>>()
    val bookIncomeResult: LiveData<Resource<BookIncomeResponse>>
        get() {
            return _bookIncomeResult
        }

    private val _videoIncomeResult = MutableLiveData<Resource<VideoIncomeResponse>>()
    val videoIncomeResult: LiveData<Resource<VideoIncomeResponse>>
        get() {
            return _videoIncomeResult
        }

    private val _rejectedResult = MutableLiveData<Resource<RejectedResponse>>()
    val rejectedResult: LiveData<Resource<RejectedResponse>>
        get() {
            return _rejectedResult
        }

    private val _accountResult = MutableLiveData<Resource<GetAccountResponse>>()
    val accountResult: LiveData<Resource<GetAccountResponse>>
        get() {
            return _accountResult
        }

    private val _setAccountResult = MutableLiveData<Resource<GeneralResponse>>()
    val setAccountResult: LiveData<Resource<GeneralResponse>>
        get() {
            return _setAccountResult
        }

    fun fetchBookIncome(bookIncomeBody: BookIncomeBody) {

        // Set before launching, so an observer sees loading at once, even if the request later
        // fails or is slow.
        _bookIncomeResult.value = Resource.loading()

        // viewModelScope runs on the main dispatcher, so assigning value inside the coroutine is
        // allowed, and it happens only after getBookIncome returns.
        viewModelScope.launch {

            _bookIncomeResult.value = videoRepository.getBookIncome(bookIncomeBody)

        }

    }

    fun fetchVideoIncome(videoIncomeBody: VideoIncomeBody) {

        _videoIncomeResult.value = Resource.loading()

        viewModelScope.launch {

            _videoIncomeResult.value = videoRepository.getVideoIncome(videoIncomeBody)

        }

    }

    fun submitRejected(rejectedBody: RejectedBody) {

        _rejectedResult.value = Resource.loading()

        viewModelScope.launch {

            // The result of getRejected is delivered through rejectedResult.
            _rejectedResult.value = videoRepository.getRejected(rejectedBody)

        }

    }

    fun fetchAccount(getAccountBody: GetAccountBody) {

        _accountResult.value = Resource.loading()

        viewModelScope.launch {

            _accountResult.value = videoRepository.getAccount(getAccountBody)

        }

    }

    fun setAccount(setAccountBody: SetAccountBody) {

        _setAccountResult.value = Resource.loading()

        viewModelScope.launch {
            _setAccountResult.value = videoRepository.setAccount(setAccountBody)
        }

    }

}
