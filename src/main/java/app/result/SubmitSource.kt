package app.result

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Contract for submitting a confirmation id for a LongId, reading state, resetting, and mapping
 * errors to a SubmitResult.
 */
interface SubmitSource {
    fun submit(idConfirm: String, entityId: LongId): Completable
    val state: Single<out LongId>
    fun reset()
    fun toErrorResult(throwable: Throwable): SubmitResult
}
