/*
 * Extensions that make an Rx source subscribe on the io scheduler and deliver results on the
 * Android main thread, for Completable, Observable, Single and Maybe.
 */
package app.torsafen

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

fun Completable.ioMainCompletable(): Completable {
    return subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

/**
 * compose applies the two operators as a transformer. subscribeOn sets the thread where upstream
 * work starts, and observeOn moves every later callback to the main thread.
 */
fun <T : Any> Observable<T>.ioMainObservable(): Observable<T> {
    return compose { o ->
        o.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}

fun <T : Any> Single<T>.ioMainSingle(): Single<T> {
    return compose { o ->
        o.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}

/**
 * The Maybe variant reuses the Observable name; Kotlin resolves the call by receiver type, so both
 * can coexist.
 */
fun <T : Any> Maybe<T>.ioMainObservable(): Maybe<T> {
    return compose { o ->
        o.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
