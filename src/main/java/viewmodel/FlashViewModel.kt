package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.common.SingleLiveEvent

/**
 * Shared by FlashActivity and its onboarding pages: a page asks to move forward or back, and the
 * activity turns the pager. Each request is delivered once, so a recreated activity does not turn
 * the pager again.
 */
class FlashViewModel : ViewModel() {

    private val nextPageEvents = SingleLiveEvent<Boolean>()

    private val previousPageEvents = SingleLiveEvent<Boolean>()

    fun getNextPageEvents(): LiveData<Boolean> = nextPageEvents

    fun getPreviousPageEvents(): LiveData<Boolean> = previousPageEvents

    fun nextPage() {
        nextPageEvents.value = true
    }

    fun previousPage() {
        previousPageEvents.value = true
    }
}
