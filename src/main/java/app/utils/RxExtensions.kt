package app.utils

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Subscribes only for the side effects of the chain: the value and any error are dropped.
 */
fun <T : Any> Single<T>.subscribeAndForget(): Disposable = subscribe({ }, { })
