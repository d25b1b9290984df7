package rx

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

/** Subscribes to [single]: its value goes to [onSuccess], its error to [onError] (RxKotlin's subscribeBy). */
fun <T : Any> subscribeWithResult(single: Single<T>, onError: (Throwable) -> Unit, onSuccess: (T) -> Unit): Disposable =
    single.subscribeBy(onError, onSuccess)

/** Subscribes to [completable]: its completion goes to [onComplete], its error to [onError] (RxKotlin's subscribeBy). */
fun subscribeWithCompletion(completable: Completable, onError: (Throwable) -> Unit, onComplete: () -> Unit): Disposable =
    completable.subscribeBy(onError, onComplete)
