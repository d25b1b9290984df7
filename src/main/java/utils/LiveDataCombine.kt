package utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.livedata.observeDirect

// The LiveData helpers under the names the cashback-out screen imports (utils.*); the one- and
// two-source forms hand on to app.livedata's, the three-source forms work the same way.

/** Observes [data] for as long as this owner lives (app.livedata's observeDirect). */
fun <T> LifecycleOwner.observe(data: LiveData<T>, observer: (T) -> Unit) = observeDirect(data, observer)

/** [data]'s values through [calc] (app.livedata's map). */
fun <S, R> LiveData<out S>.map(calc: (S) -> R?): MediatorLiveData<R> = app.livedata.map(this, calc)

/** [calc] over [a]'s current value, again on each change; no value yet is passed as null. */
fun <A, R> combine(a: LiveData<out A>, calc: (A?) -> R?): MediatorLiveData<R> {
    val result = MediatorLiveData<R>()
    result.addSource(a) { result.value = calc(a.value) }
    result.value = calc(a.value)
    return result
}

fun <A, B, R> combine(a: LiveData<out A>, b: LiveData<out B>, calc: (A?, B?) -> R?): MediatorLiveData<R> =
    app.livedata.combine(a, b, calc)

/** [calc] over the current values of [a], [b] and [c], computed again whenever one changes. */
fun <A, B, C, R> combine(
    a: LiveData<out A>,
    b: LiveData<out B>,
    c: LiveData<out C>,
    calc: (A?, B?, C?) -> R?
): MediatorLiveData<R> {
    val result = MediatorLiveData<R>()
    val update = { result.value = calc(a.value, b.value, c.value) }
    result.addSource(a) { update() }
    result.addSource(b) { update() }
    result.addSource(c) { update() }
    update()
    return result
}

/**
 * Like [combine], but [calc] runs only while all three sources hold a non-null value; until then
 * the result keeps its last value.
 */
fun <A : Any, B : Any, C : Any, R> combineNotNull(
    a: LiveData<out A?>,
    b: LiveData<out B?>,
    c: LiveData<out C?>,
    calc: (A, B, C) -> R?
): MediatorLiveData<R> {
    val result = MediatorLiveData<R>()
    val update = {
        val first = a.value
        val second = b.value
        val third = c.value
        if (first != null && second != null && third != null) {
            result.value = calc(first, second, third)
        }
    }
    result.addSource(a) { update() }
    result.addSource(b) { update() }
    result.addSource(c) { update() }
    update()
    return result
}
