package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * A LiveData of [calc] over the current values of [a] and [b], computed again whenever either one
 * changes; a source that has no value yet is passed as null. The result is seeded from the
 * sources' current values.
 */
fun <A, B, R> combine(a: LiveData<out A>, b: LiveData<out B>, calc: (A?, B?) -> R?): MediatorLiveData<R> {
    val result = MediatorLiveData<R>()
    val update = { result.value = calc(a.value, b.value) }
    result.addSource(a) { update() }
    result.addSource(b) { update() }
    update()
    return result
}

/** [combine] with this LiveData as the first source. */
@JvmName("combineWithThis")
fun <A, B, R> LiveData<out A>.combine(other: LiveData<out B>, calc: (A?, B?) -> R?): MediatorLiveData<R> =
    combine(this, other, calc)

/**
 * Like [combine], but [calc] runs only while both sources hold a non-null value; until then the
 * result keeps its last value (none at first).
 */
fun <A : Any, B : Any, R> combineNotNull(a: LiveData<out A?>, b: LiveData<out B?>, calc: (A, B) -> R?): MediatorLiveData<R> {
    val result = MediatorLiveData<R>()
    val update = {
        val first = a.value
        val second = b.value
        if (first != null && second != null) {
            result.value = calc(first, second)
        }
    }
    result.addSource(a) { update() }
    result.addSource(b) { update() }
    update()
    return result
}

/** [combineNotNull] with this LiveData as the first source. */
@JvmName("combineNotNullWithThis")
fun <A : Any, B : Any, R> LiveData<out A?>.combineNotNull(other: LiveData<out B?>, calc: (A, B) -> R?): MediatorLiveData<R> =
    combineNotNull(this, other, calc)
