package subscribers

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Subscribes with both a success and an error handler, so a failed Single reaches [onError]
 * instead of the global error hook.
 */
fun <T : Any> Single<T>.safeSubscribe(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
    subscribe({ onSuccess(it) }, { onError(it) })
