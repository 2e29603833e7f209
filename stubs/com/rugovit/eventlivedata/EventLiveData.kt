// Stand-in for com.rugovit.eventlivedata (EventLiveData), a JitPack-only library that the registry
// doesn't serve. Only the members the app calls: observe/observeForever/removeObserver and, on the
// mutable form, setValue/postValue.
package com.rugovit.eventlivedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * LiveData for one-off events: an observer receives only the values set after it subscribed, each
 * once, so a value is not delivered again when an observer re-subscribes (for example after a
 * configuration change). Every observer gets each new value.
 */
open class EventLiveData<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    private var version = 0
    private val wrappers = HashMap<Observer<in T>, Observer<T>>()

    private fun wrap(observer: Observer<in T>): Observer<T> {
        val startVersion = version
        val wrapper = object : Observer<T> {
            private var seenVersion = startVersion
            override fun onChanged(value: T) {
                if (version > seenVersion) {
                    seenVersion = version
                    observer.onChanged(value)
                }
            }
        }
        wrappers[observer] = wrapper
        return wrapper
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, wrap(observer))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(wrap(observer))
    }

    override fun removeObserver(observer: Observer<in T>) {
        // LiveData itself removes the wrapper when the owner is destroyed: drop its entry too.
        val wrapper = wrappers.remove(observer)
        wrappers.entries.removeAll { it.value === observer }
        if (wrapper != null) super.removeObserver(wrapper) else super.removeObserver(observer)
    }

    // postValue ends in setValue on the main thread, so both paths count a new event. It extends
    // MutableLiveData, whose setValue is public Java, so Kotlin callers can write `value = x`.
    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }
}

/** The writable form: setValue and postValue are public. */
open class MutableEventLiveData<T> : EventLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    public override fun setValue(value: T?) {
        super.setValue(value)
    }

    public override fun postValue(value: T?) {
        super.postValue(value)
    }
}
