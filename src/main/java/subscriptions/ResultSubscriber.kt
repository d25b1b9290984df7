package subscriptions

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Subscribes to a one-shot request with its error and success handlers (RxKotlin's subscribeBy, in
 * the static form its callers use) and hands back the subscription to dispose.
 */
object ResultSubscriber {
    @JvmStatic
    fun <T : Any> subscribe(source: Single<T>, onError: (Throwable) -> Unit, onSuccess: (T) -> Unit): Disposable =
        source.subscribeBy(onError, onSuccess)
}
