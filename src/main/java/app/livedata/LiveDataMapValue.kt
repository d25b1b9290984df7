package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * A mediator that follows this LiveData through [transform], null values included, and holds the mapped
 * current value at once (`subtitle.mapValue { !it.isNullOrBlank() }`).
 */
fun <T, R> LiveData<T>.mapValue(transform: (T?) -> R): MediatorLiveData<R> {
    val result = MediatorLiveData<R>()
    result.addSource(this) { result.value = transform(it) }
    result.value = transform(value)
    return result
}

/**
 * A mediator that follows this LiveData through [transform] while it holds a value: a null value is
 * skipped and leaves the result as it was.
 */
fun <T, R> LiveData<T>.mapNotNull(transform: (T & Any) -> R): MediatorLiveData<R> {
    val result = MediatorLiveData<R>()
    result.addSource(this) { if (it != null) result.value = transform(it) }
    value?.let { result.value = transform(it) }
    return result
}

/** [combine] under the name the credit payments screen calls it by: [calc] over both current values. */
fun <A, B, R> LiveData<out A>.zip(other: LiveData<out B>, calc: (A?, B?) -> R?): MediatorLiveData<R> =
    combine(this, other, calc)
