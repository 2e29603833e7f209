/*
 * Bridges the library screens to the repository: each public method launches a coroutine in
 * viewModelScope, awaits a single repository call and, for the loaders, publishes the result.
 * loadBooks writes to plain LiveData, which replays the latest list to new observers, while search
 * and loadUpdates write to event LiveData holders; saveItem and loadFromUrl publish nothing. The
 * methods share no state besides these holders, so they may be called in any order.
 */
package com.example.tolu.v2.ui.book

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rugovit.eventlivedata.EventLiveData
import com.rugovit.eventlivedata.MutableEventLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.model.VidItem
import app.model.Item
import app.repository.RoomRepository

@HiltViewModel
class BookLibraryViewModel @Inject constructor(
    val roomRepository: RoomRepository
) : ViewModel() {

    private val _books = MutableLiveData<List<Item>>()
    val books: LiveData<List<Item>> get() = _books
    private val _results = MutableEventLiveData<List<Item>>()
    val results: EventLiveData<List<Item>> get() = _results
    private val _updates = MutableEventLiveData<List<VidItem>>()
    val updates: EventLiveData<List<VidItem>> get() = _updates

    fun loadFromUrl(url: String) {
        viewModelScope.launch {
            roomRepository.loadFromUrl(url)
        }
    }

    fun search(query: String?){
        viewModelScope.launch {
            _results.setValue(roomRepository.search(query))
        }
    }

    fun loadBooks() {
        viewModelScope.launch {
            _books.value = roomRepository.loadBooks()
        }
    }

    fun loadUpdates() {
        viewModelScope.launch {
            _updates.setValue(roomRepository.loadUpdates())
        }
    }

    fun saveItem(item: Item) {
        viewModelScope.launch {
            roomRepository.saveItem(item)
        }
    }

}
