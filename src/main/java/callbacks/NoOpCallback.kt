package callbacks

import io.reactivex.rxjava3.functions.Function

/**
 * Maps any response to Unit, for calls whose reply carries nothing the caller reads.
 */
object NoOpCallback : Function<Any, Unit> {

    override fun apply(response: Any) {
    }
}
