package livedata

import io.reactivex.rxjava3.core.Single

/** A load's value as the credit request's first step zips its loads together. */
class LoadedResult<out T>(val data: T)

/**
 * The load's value wrapped as [LoadedResult]; a failed load fails the same way. Written from the credit request's
 * first step, which zips the registration and the dictionaries through it.
 */
fun <T : Any> wrapResult(single: Single<T>): Single<LoadedResult<T>> = single.map { LoadedResult(it) }
