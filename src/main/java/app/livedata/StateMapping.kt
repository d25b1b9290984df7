package app.livedata

import io.reactivex.rxjava3.core.Single

/**
 * Turns a load into its outcome: the value as Result.Success, a failure as Result.Failure, so the
 * stream itself never fails.
 */
object StateMapping {
    @JvmStatic
    fun <T : Any> toLoadState(source: Single<T>): Single<Result<T>> = source.toLoadState()
}
