package app.library

import androidx.lifecycle.ViewModel
import com.rugovit.eventlivedata.EventLiveData
import com.rugovit.eventlivedata.MutableEventLiveData

class MessageViewModel : ViewModel() {

    /**
     * Callers see only EventLiveData; new messages go in through postMessage.
     */
    private val _messages = MutableEventLiveData<String?>()

    val messages: EventLiveData<String?>
        get() = _messages

    fun postMessage(message: String?) {
        _messages.setValue(message)
    }
}
