package app.common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Registers action as a plain observer, so it runs for every value delivered.
 */
fun <T> LiveData<T>.observeAction(owner: LifecycleOwner, action: (T) -> Unit) {
    observe(owner) { action(it) }
}

/**
 * The same registration as observeAction, under the name most screens call it by.
 */
fun <T> LiveData<T>.observeEvent(owner: LifecycleOwner, action: (T) -> Unit) {
    observe(owner) { action(it) }
}

/**
 * Goes through SingleLiveEvent's override, so action is wrapped by the pending-value check and
 * runs at most once per value set.
 */
fun <T> SingleLiveEvent<T>.observeSingleAction(owner: LifecycleOwner, action: (T) -> Unit) {
    observe(owner) { action(it) }
}

/**
 * The same registration as observeAction, for callers that pass the LiveData as an argument.
 */
fun <T> invokeAction(liveData: LiveData<T>, owner: LifecycleOwner, action: (T) -> Unit) {
    liveData.observeAction(owner, action)
}

/**
 * The same registrations for callers that pass the LiveData as an argument:
 * LiveDataUtils.observe(liveData, owner) { }.
 */
object LiveDataUtils {
    fun <T> observe(liveData: LiveData<T>, owner: LifecycleOwner, action: (T) -> Unit) {
        liveData.observeAction(owner, action)
    }
}
