package com.example.tolu.v2.ui.book

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rugovit.eventlivedata.EventLiveData
import com.rugovit.eventlivedata.MutableEventLiveData
import app.model.BankTransferRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.repository.RoomRepository

/**
 * The book cart. Every load runs in viewModelScope, which starts on the main thread, so setValue is
 * legal there. Pending work is cancelled when the ViewModel is cleared.
 */
@HiltViewModel
class BookCartViewModel @Inject constructor(val roomRepository: RoomRepository) : ViewModel() {


    private val mutableCartCount = MutableLiveData<List<BankTransferRequest>>()
    private val mutableCartTotal = MutableLiveData<List<BankTransferRequest>>()
    private val cartEvents = MutableEventLiveData<Int>()


    /** The number of books in the cart, once per loadCart. */
    val events: EventLiveData<Int>
        get() {
            return cartEvents
        }

    /** The cart rows of the book looked up by loadCartCount: empty when it is not in the cart. */
    val cartCount: LiveData<List<BankTransferRequest>>
        get() {
            return mutableCartCount
        }

    /** Every book in the cart, as loaded by loadCartTotal. */
    val cartTotal: LiveData<List<BankTransferRequest>>
        get() {
            return mutableCartTotal
        }


    fun loadCart() {
        viewModelScope.launch {
            // The count goes out as a one-time event, so an observer that subscribes later does
            // not get it again.
            cartEvents.setValue(roomRepository.getCartItems())
        }
    }

    /**
     * Removing or saving an item leaves count and total as they were. Callers must reload both to
     * see the change.
     */
    fun removeItem(url: String?) {
        viewModelScope.launch {
            roomRepository.removeCartItem(url)
        }
    }

    fun loadCartCount(url: String) {
        viewModelScope.launch {
            val cartItems = roomRepository.getCartItems(url)
            mutableCartCount.setValue(cartItems)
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
