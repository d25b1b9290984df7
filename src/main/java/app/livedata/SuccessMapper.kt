/*
 * Wraps any emitted value in Result.Success, as toLoadState uses it.
 */
package app.livedata

internal object SuccessMapper : io.reactivex.rxjava3.functions.Function<Any, Result<Any?>> {
    override fun apply(t: Any): Result<Any?> {
        return Result.Success(t)
    }
}
