package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * A mediator that follows this LiveData through [transform], null values included (as the source's
 * type allows them), and holds the mapped current value at once: app.livedata.mapValue with the
 * source's own value type, so a LiveData<Boolean> maps as `mapValue { !it }`.
 */
fun <T, R> LiveData<T>.mapValue(transform: (T) -> R): MediatorLiveData<R> {
    val result = MediatorLiveData<R>()
    result.addSource(this) { result.value = transform(it) }
    @Suppress("UNCHECKED_CAST")
    result.value = transform(value as T)
    return result
}
