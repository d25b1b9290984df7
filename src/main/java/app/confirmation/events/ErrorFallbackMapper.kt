package app.confirmation.events

import confirmation6.Confirmed
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * A failed product reload still yields the confirmed result it was built with.
 */
class ErrorFallbackMapper(val result: Confirmed) : Function<Throwable, Single<Confirmed>> {

    override fun apply(error: Throwable): Single<Confirmed> = Single.just(result)
}
