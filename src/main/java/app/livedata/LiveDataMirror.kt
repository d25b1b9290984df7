package app.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Keeps this mediator at [calc] of [source]'s value: now (when the source holds one) and on each
 * later change.
 */
fun <S, R> MediatorLiveData<R>.mirror(source: LiveData<S>, calc: (S?) -> R?) {
    addSource(source) { value = calc(it) }
    if (source.value != null) value = calc(source.value)
}

/**
 * Links this mediator both ways with [source]: it takes each of the source's values, and each value
 * it holds (an edit in a two-way bound field too) goes to [onChange] while [owner] is active.
 */
fun <T> MediatorLiveData<T>.mirrorAndObserve(source: LiveData<T>, owner: LifecycleOwner, onChange: (T?) -> Unit) {
    mirror(source) { it }
    observe(owner) { onChange(it) }
}
