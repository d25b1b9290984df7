/*
 * A LiveData that keeps only the latest observer and delivers each non-null value once: after that
 * observer handles it, the value goes back to null. Registering a new observer removes the
 * previous wrapper first. Observers are wrapped in SingleObserver, and removal matches either the
 * wrapper or the caller's own observer.
 */
package app.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class SingleObserverLiveData<T> : MutableLiveData<T>() {

    /**
     * The wrapper that is registered now, or null once it is removed and no observer is active.
     */
    private var latestObserver: SingleObserver? = null

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Drops the previous wrapper first, so at most one observer added through this class stays
        // attached.
        latestObserver?.let { super.removeObserver(it) }
        SingleObserver(observer).also {
            latestObserver = it
            super.observe(owner, it)
        }
    }

    override fun observeForever(observer: Observer<in T>) {
        latestObserver?.let { super.removeObserver(it) }
        SingleObserver(observer).also {
            latestObserver = it
            super.observeForever(it)
        }
    }

    override fun removeObserver(observer: Observer<in T>) {
        // Only the current wrapped observer can be removed, matched by identity against the
        // caller's observer or against the wrapper itself.
        if (latestObserver === observer || latestObserver?.observer === observer) {
            // The !! holds because the check above matched a non-null wrapper.
            super.removeObserver(latestObserver!!)
        }
        // Forgets the wrapper once no observer is active.
        if (!this.hasActiveObservers()) {
            latestObserver = null
        }
    }

    override fun removeObservers(owner: LifecycleOwner) {
        super.removeObservers(owner)
        if (!this.hasActiveObservers()) {
            latestObserver = null
        }
    }

    /**
     * Forwards only non-null values. A null value, such as the reset below, is swallowed.
     */
    inner class SingleObserver(val observer: Observer<in T>) : Observer<T> {
        override fun onChanged(data: T) {
            data?.let {
                observer.onChanged(it)
                // Resetting to null dispatches null again, which the check above ignores; a value
                // set while no observer is active is kept until one becomes active.
                value = null
            }
        }
    }
}
