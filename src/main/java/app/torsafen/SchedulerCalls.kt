package app.torsafen

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * The call form of the scheduler extensions, `ioMainSingle(source)`, as many callers write it
 * (the transfer repository names its argument `confirmationSingle`).
 */
fun <T : Any> ioMainSingle(confirmationSingle: Single<T>): Single<T> = confirmationSingle.ioMainSingle()

fun ioMainCompletable(source: Completable): Completable = source.ioMainCompletable()
