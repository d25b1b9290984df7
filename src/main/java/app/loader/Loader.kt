package app.loader

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.single.SingleMap

/** A load the form repository hands out: the request, mapped to the screen's model when subscribed. */
typealias Loader<T> = SingleMap<*, T>

/** The load of [source] mapped through [mapper]. */
fun <S : Any, T : Any> Loader(source: SingleSource<S>, mapper: Function<in S, out T>): SingleMap<S, T> =
    SingleMap(source, mapper)
