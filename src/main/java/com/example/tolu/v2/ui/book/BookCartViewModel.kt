package com.example.tolu.v2.ui.book

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rugovit.eventlivedata.EventLiveData
import com.rugovit.eventlivedata.MutableEventLiveData
import entity.BankTransferRequest
import kotlinx.coroutines.launch
import app.repository.RoomRepository

/**
 * Every load runs in viewModelScope, which starts on the main thread, so setValue is legal there.
 * Pending work is cancelled when the ViewModel is cleared.
 */
class BookCartViewModel(val roomRepository: RoomRepository) : ViewModel() {


    private val mutableCartCount = MutableLiveData<Int>()
    private val mutableCartTotal = MutableLiveData<Double>()
    private val cartEvents = MutableEventLiveData<Any>()


    val events: EventLiveData<Any>
        get() {
            return cartEvents
        }

    val cartCount: LiveData<Int>
        get() {
            return mutableCartCount
        }

    val cartTotal: LiveData<Double>
        get() {
            return mutableCartTotal
        }


    fun loadCart() {
        viewModelScope.launch {
            // The items go out as a one-time event, so an observer that subscribes later does not
            // get them again.
            cartEvents.setValue(roomRepository.getCartItems())
        }
    }

    /**
     * Removing or saving an item leaves count and total as they were. Callers must reload both to
     * see the change.
     */
    fun removeItem(itemId: String) {
        viewModelScope.launch {
            roomRepository.deleteCartItem(itemId)
        }
    }

    /**
     * The count is filtered by user, but the total is loaded without a user.
     */
    fun loadCartCount(userId: String) {
        viewModelScope.launch {
            val cartCount = roomRepository.getCartCount(userId)
            mutableCartCount.setValue(cartCount)
        }
    }

    fun loadCartTotal() {
        viewModelScope.launch {
            val cartTotal = roomRepository.getCartTotal()
            mutableCartTotal.setValue(cartTotal)
        }
    }

    fun saveItem(item: BankTransferRequest) {
        viewModelScope.launch {
            roomRepository.insertCartItem(item)
        }
    }

}
