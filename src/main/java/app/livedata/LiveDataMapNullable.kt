package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Like [map], but a null value is mapped too instead of being skipped: the screens use it for
 * flags that are already decided while the source has no value yet (`state.mapNullable { it != null }`).
 * The result is seeded from the source's current value, null included.
 */
fun <S, R> LiveData<S>.mapNullable(calc: (S?) -> R?): MediatorLiveData<R> {
    val result = MediatorLiveData<R>()
    result.addSource(this) { result.value = calc(it) }
    result.value = calc(value)
    return result
}
