/*
 * Extension helpers for LiveData: observers wrap their callback in ObserverWrapper, and setters
 * write and report a value only when it differs from the current one.
 */
package app.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

fun <T> LiveData<out T>.observeForeverNonNull(fn: (T) -> Unit) {
    class NonNullForwarder : (Any?) -> Unit {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(value: Any?) {
            // Null values are dropped; the cast is unchecked, so a value of another type fails
            // only inside fn.
            if (value != null) fn.invoke(value as T)
        }
    }
    observeForever(ObserverWrapper(NonNullForwarder()))
}

/** Calls [callback] with each non-null value of [data] while this owner is active. */
@Suppress("UNCHECKED_CAST")
fun <T> LifecycleOwner.observeWithCallback(data: LiveData<T>, callback: (T) -> Unit) {
    data.observe(this, ObserverWrapper(NonNullConsumer { callback(it as T) }))
}

fun LifecycleOwner.observeWithPrevious(data: LiveData<Any>, callback: (Any?) -> Unit) {
    // Holds the value present when observation starts; shared with the observer.
    val previous: Ref.ObjectRef<Any?> = Ref.ObjectRef()
    previous.element = data.value
    data.observe(this, ObserverWrapper(NonNullDistinctSetter(previous, callback)))
}

fun MediatorLiveData<*>.observeDiscarding() {
    observeForever(ObserverWrapper(NoOpConsumer))
}

fun <T> MutableLiveData<T>.setValueIfDifferent(newValue: T, onChanged: (() -> Unit)? = null) {
    // Compared with equals, so with value 3 and newValue 3 neither setValue nor onChanged runs.
    if (value != newValue) {
        setValue(newValue)
        onChanged?.invoke()
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> MutableLiveData<out T?>.updateIfChanged(newValue: T?): Boolean {
    // Returns true only when it set the value; the cast lets the out-projected receiver accept
    // newValue.
    return if (value != newValue) {
        (this as MutableLiveData<T?>).setValue(newValue)
        true
    } else false
}
