/*
 * States of a load: a result, a running subscription, an error or idle; LoadingSubscription passes
 * Disposable calls to its subscription, so disposing the state cancels the load.
 */
package app.livedata

sealed class LoadState<out T> {
        class Success<T>(val value: T) : LoadState<T>()
        class LoadingSubscription(val subscription: io.reactivex.rxjava3.disposables.Disposable) : LoadState<Nothing>(), io.reactivex.rxjava3.disposables.Disposable by subscription
        class Failure(val error: Throwable) : LoadState<Nothing>()
        object Idle : LoadState<Nothing>()
    }
