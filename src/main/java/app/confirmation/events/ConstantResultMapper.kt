package app.confirmation.events

import confirmation6.Confirmed
import io.reactivex.rxjava3.functions.Function

/**
 * Drops the reloaded value and yields the confirmed result it was built with.
 */
class ConstantResultMapper(val result: Confirmed) : Function<Any, Confirmed> {

    override fun apply(ignored: Any): Confirmed = result
}
