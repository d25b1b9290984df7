package app.torsafen

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * The call form of the scheduler extensions, `ioMainSingle(source)`, as many callers write it.
 */
fun <T : Any> ioMainSingle(source: Single<T>): Single<T> = source.ioMainSingle()

fun ioMainCompletable(source: Completable): Completable = source.ioMainCompletable()
