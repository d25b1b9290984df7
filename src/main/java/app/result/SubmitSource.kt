package app.result

import app.rx.Completable
import app.rx.Single

/**
 * Submits a confirmation for an entity and exposes the resulting state.
 */
interface SubmitSource {
    fun submit(idConfirm: String, entityId: LongId): Completable
    val state: Single<out LongId>
    fun reset()
    /**
     * Converts a failure into a SubmitResult.
     */
    fun toErrorResult(throwable: Throwable): SubmitResult
}
