package loader

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.single.SingleMap

/**
 * A server call with the mapper that turns its reply into the app's model (RxJava's SingleMap, the type the
 * other gateways return under this name).
 */
typealias Loader<T, R> = SingleMap<T, R>

/** Maps this call's reply with [mapper], on the main thread (its callers' view models set their state from it). */
fun <T : Any, R : Any> Single<T>.asLoader(mapper: Function<in T, out R>): Loader<T, R> =
    SingleMap(observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()), mapper)
