package com.bririza.ooler_android

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    // Set when a new value arrives and cleared once it has been delivered
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        hasActiveObservers()
        // Each value goes to one observer at most once. compareAndSet clears pending, so other
        // observers skip it.
        super.observe(owner) { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    override fun setValue(t: T?) {
        // Marked before passing the value on, so the wrapped observer in observe accepts it.
        pending.set(true)
        super.setValue(t)
    }

    /**
     * Sets a null value.
     */
    fun call() {
        setValue(null)
    }

    companion object
}
