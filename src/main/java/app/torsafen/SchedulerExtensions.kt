package app.torsafen

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Runs the work on the IO scheduler and delivers results on the Android main thread.
 */
fun Completable.ioMainCompletable(): Completable {
    return subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

/**
 * Same pairing through compose: subscribe on IO, observe on the main thread.
 */
fun <T> Observable<T>.ioMainObservable(): Observable<T> {
    return compose { o ->
        o.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}

fun <T> Single<T>.ioMainSingle(): Single<T> {
    return compose { o ->
        o.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}

/**
 * Maybe overload; it shares its name with the Observable one and differs only by receiver.
 */
fun <T> Maybe<T>.ioMainObservable(): Maybe<T> {
    return compose { o ->
        o.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
