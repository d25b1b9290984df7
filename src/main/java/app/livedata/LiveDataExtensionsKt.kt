package app.livedata

import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Delegates to observeWithPrevious with this owner as the first argument, so the observation is
 * tied to this owner's lifecycle.
 */
@Suppress("UNCHECKED_CAST")
fun <T> LifecycleOwner.observeLifecycle(liveData: LiveData<T>, observer: (T) -> Unit) {
    observeWithPrevious(liveData as LiveData<Any>) { observer(it as T) }
}

fun <T> LifecycleOwner.observeDirect(data: LiveData<T>, observer: (T) -> Unit) {
    data.observe(this, object : Observer<T> {
        override fun onChanged(value: T) {
            observer(value)
        }
    })
}

/**
 * Null emissions are dropped before they reach the observer, so the lambda never sees null even
 * though T may be nullable.
 */
fun <T> LifecycleOwner.observeNonNull(data: LiveData<T>, observer: (T) -> Unit) {
    data.observe(this, FunctionObserver(function = {
        if (it != null) {
            observer(it)
        }
    }))
}

/**
 * Uses the view lifecycle rather than the fragment's own, so observation stops when the view is
 * destroyed while the fragment may live on. Null values are skipped: the observer gets the non-null ones.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> Fragment.observeInViewLifecycle(data: LiveData<out T?>, observer: (T) -> Unit) {
    viewLifecycleOwner.observeWithCallback(data as LiveData<Any>) { observer(it as T) }
}

fun <T> Fragment.observeInViewDirect(data: LiveData<T>, observer: (T) -> Unit) {
    data.observe(viewLifecycleOwner, FunctionObserver(function = { observer(it) }))
}

// The same calls with the owner as the first argument, the form in which many screens call them (on the
// JVM the extensions already have this signature, hence the other names there).
@JvmName("observeDirectOf")
fun <T> observeDirect(owner: LifecycleOwner, data: LiveData<T>, observer: (T) -> Unit) = owner.observeDirect(data, observer)

@JvmName("observeNonNullOf")
fun <T> observeNonNull(owner: LifecycleOwner, data: LiveData<T>, observer: (T) -> Unit) = owner.observeNonNull(data, observer)

@JvmName("observeInViewLifecycleOf")
fun <T : Any> observeInViewLifecycle(fragment: Fragment, data: LiveData<out T?>, observer: (T) -> Unit) =
    fragment.observeInViewLifecycle(data, observer)

@JvmName("observeInViewDirectOf")
fun <T> observeInViewDirect(fragment: Fragment, data: LiveData<T>, observer: (T) -> Unit) =
    fragment.observeInViewDirect(data, observer)

/**
 * Two-way bridge between the LiveData and a new ObservableInt. A null LiveData value leaves the
 * observable unchanged.
 */
fun LifecycleOwner.bindIntLiveData(liveData: MutableLiveData<Int>): ObservableInt {
    val observable = ObservableInt()
    // Set while one side updates the other, so the change is not echoed back.
    var guard = false
    observeDirect(liveData) {
        if (it != null) {
            // Skipped while the property callback is writing the LiveData, otherwise set would
            // trigger the callback again and loop.
            if (!guard) {
                guard = true
                observable.set(it)
                guard = false
            }
        }
    }
    observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            if (guard) {
                return
            }
            guard = true
            // setValue must run on the main thread, so the observable is expected to be changed
            // only there.
            liveData.setValue(observable.get())
            guard = false
        }
    })
    return observable
}
