package app.rx

import io.reactivex.rxjava3.functions.Function

/** Drops a request's response: whatever comes, the result is Unit. */
object UnitMapper : Function<Any, Unit> {
    override fun apply(t: Any) = Unit
}
