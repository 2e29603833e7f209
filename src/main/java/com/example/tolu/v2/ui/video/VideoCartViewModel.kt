/*
 * Exposes cart data held by RoomRepository to the UI. Each method launches a coroutine in
 * viewModelScope and calls one repository function. The reads put their result into a private
 * mutable holder, which the UI observes through a read-only view. Writes publish nothing, so the
 * caller must call loadCartCount or fetchItem again to see a change.
 */
package com.example.tolu.v2.ui.video

import app.model.CartItem
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.RoomRepository
import com.rugovit.eventlivedata.EventLiveData
import com.rugovit.eventlivedata.MutableEventLiveData
import kotlinx.coroutines.launch

class VideoCartViewModel(
    val roomRepository: RoomRepository
) : ViewModel() {

    private val _cartItems = MutableLiveData<List<CartItem>>()
    val cartItems: LiveData<List<CartItem>> get() = _cartItems

    private val _cartCount = MutableLiveData<Int>()
    val cartCount: LiveData<Int> get() = _cartCount

    private val _events = MutableEventLiveData<List<CartItem>>()
    val events: EventLiveData<List<CartItem>> get() = _events

    fun loadEvents() {
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so setting value directly is allowed here.
            _events.value = roomRepository.getEvents()
        }
    }

    fun removeItem(id: String?) {
        viewModelScope.launch {
            roomRepository.deleteCartItem(id)
        }
    }

    fun fetchItem(id: String) {
        viewModelScope.launch {
            val items = roomRepository.getCartItem(id)
            // Replaces the whole list with whatever the repository returns for this id.
            _cartItems.value = items
        }
    }

    fun loadCartCount() {
        viewModelScope.launch {
            val count = roomRepository.getCartCount()
            _cartCount.value = count
        }
    }

    /* =========================
       WRITE OPERATIONS
       ========================= */

    fun addToCart(item: CartItem) {
        viewModelScope.launch {
            roomRepository.addToCart(item)
        }
    }
}
