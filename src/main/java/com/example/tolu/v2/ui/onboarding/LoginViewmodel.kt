/*
 * Holds onboarding screen fields and one-shot events for the login flow. saveState writes eight
 * fields to the SavedStateHandle under fixed keys, and restoreState reads back only the keys that
 * are present. Each event has a private MutableEventLiveData and a read-only EventLiveData view,
 * and the setters assign .value directly. checkRegister passes a repository call to execute
 * together with primaryResult and secondaryResult.
 */
package com.example.tolu.v2.ui.onboarding

import androidx.lifecycle.SavedStateHandle
import com.example.tolu.v2.data.model.ErrorData
import com.example.tolu.v2.data.model.User
import com.example.tolu.v2.data.model.body.CheckRegisterBody
import com.example.tolu.v2.data.model.entities.Video
import com.example.tolu.v2.data.model.response.LoginConfirmationResponse
import com.rugovit.eventlivedata.EventLiveData
import com.rugovit.eventlivedata.MutableEventLiveData
import app.common.SingleLiveEvent
import app.payment.BaseViewModel
import app.repository.AppRepository

class LoginViewmodel(val repository: AppRepository, private val state: SavedStateHandle):BaseViewModel() {

    /**
     * primaryResult and secondaryResult are the two outputs handed to execute in checkRegister.
     */
    val primaryResult = SingleLiveEvent<LoginConfirmationResponse>()
    val secondaryResult = SingleLiveEvent<ErrorData>()
    var video: Video? = null
    var text:String? = null
    var location:String? = null
    var category:String? = null
    var itemId:String? = null
    var isStore:Boolean? = null
    var isBuy:Boolean? = null
    /**
     * isClose starts as false, while the other optional flags start as null.
     */
    var isClose:Boolean? = false
    /**
     * lateinit, so reading user before something assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var user:User

    private val _loadingEvent = MutableEventLiveData<Boolean>()
    private val _successEvent = MutableEventLiveData<Boolean>()
    private val _userEvent = MutableEventLiveData<User>()
    private val _errorEvent = MutableEventLiveData<String>()

    private val _verified = MutableEventLiveData<Boolean>()


    private val _registered = MutableEventLiveData<Boolean>()


    /**
     * Each contains check leaves the current value in place when its key is missing. The keys
     * "id1" and "cat" map to itemId and category. saveState also writes null values, so after a
     * save contains is true and restore can set a field back to null.
     */
    fun restoreState() {
        if(state.contains("location")) {

            location = state.get("location")
        }
        if(state.contains("isClose")) {

            isClose = state.get("isClose")
        }
        if(state.contains("video")) {

            video = state.get("video")
        }
        if(state.contains("text")) {

            text = state.get("text")
        }
        if(state.contains("id1")) {

            itemId = state.get("id1")
        }
        if(state.contains("cat")) {

            category = state.get("cat")
        }
        if(state.contains("isStore")) {

            isStore = state.get("isStore")
        }
        if(state.contains("isBuy")) {

            isBuy = state.get("isBuy")
        }
    }

    /**
     * Writes every field, nulls included, under the same keys restoreState reads. Any name change
     * must be made in both methods.
     */
    fun saveState() {
        state.set("location", location)
        state.set("id1", itemId)
        state.set("cat", category)
        state.set("isStore", isStore)
        state.set("isBuy", isBuy)
        state.set("video", video)
        state.set("text", text)
        state.set("isClose", isClose)
    }

    /**
     * Read-only view of _successEvent.
     */
    val successEvent: EventLiveData<Boolean>
        get() {
            return _successEvent
        }

    fun postUserEvent(user: User){
        _userEvent.value = user
    }

    fun postErrorMessage(message: String) {
        _errorEvent.value = message
    }

    val errorEvent: EventLiveData<String>
        get() {
            return _errorEvent;
        }

    val userEvent:EventLiveData<User>
        get() = _userEvent
    val loadingEvent:EventLiveData<Boolean>
        get() = _loadingEvent
    /**
     * _verified, _registered and _exists are changed only through these setters.
     */
    fun setVerified(verified: Boolean) {
        _verified.value = verified
    }

    private val _exists = MutableEventLiveData<Boolean>()
    val exists : EventLiveData<Boolean>
        get() = _exists
    fun setExists(exists:Boolean){
        _exists.value = exists
    }

    private val _passwordChecked = MutableEventLiveData<Boolean>()
    val passwordChecked: EventLiveData<Boolean>
        get() = _passwordChecked

    /**
     * Sets the loading flag that observers of loadingEvent receive.
     */
    fun setLoading(loading:Boolean){
        _loadingEvent.value = loading
    }
    fun setRegistered(registered: Boolean) {
        _registered.value = registered
    }

    /**
     * The repository call is wrapped in a lambda so that execute decides when to run it. Results
     * go to primaryResult and secondaryResult.
     */
    fun checkRegister(checkRegisterBody: CheckRegisterBody){

        execute(primaryResult,secondaryResult,false,false) {
            repository.checkRegister(checkRegisterBody)
        }
    }

    fun setPasswordChecked(passwordChecked:Boolean){
        _passwordChecked.value = passwordChecked
    }

    private val _navigationEvent = MutableEventLiveData<Any>()

}
