package app.common

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that delivers each value set through [setValue] at most once.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    /**
     * One flag is shared by every wrapped observer, so with several observers only the first one
     * to run receives each value.
     */
    private val hasPendingValue = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }

        // Wrap the observer so each pending value is delivered once
        super.observe(owner) { t ->
            // Only notify if a value is pending since the last delivery
            if (hasPendingValue.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        // The flag is raised before super.setValue, so any wrapper that runs during that call
        // finds the value pending.
        hasPendingValue.set(true)
        super.setValue(value)
    }

    companion object {
        private const val TAG = "SingleLiveEvent"
    }
}
