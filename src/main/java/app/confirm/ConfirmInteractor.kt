/*
 * Drives a code confirmation in two steps: state loads a client id, requests a confirmation for
 * the pending session's key and wraps the result as a PendingConfirmation; submit then sends the
 * entered code for that confirmation and creates a session from the response body. Both chains
 * pass through ioMainSingle. toErrorResult turns failures into submit results through the error
 * mapper, and reset delegates to the gateway's reset. The LongId given to submit must come from
 * state, because submit casts it to PendingConfirmation.
 */
package app.confirm

import app.torsafen.ioMainSingle
import app.cashback.availability.ErrorMapper
import app.confirmation2.ConfirmationRepository
import app.confirmation2.ConfirmationRepositoryImpl
import app.factory2.ClientIdSource
import app.factory2.ErrorState
import app.factory2.SessionManager
import app.feature.GatewayApi
import app.livedata.Result
import app.livedata.toLoadState
import app.result.LongId
import app.result.SubmitResult
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class ConfirmInteractor(
        val session: SessionManager,
        confirmationRepository: ConfirmationRepositoryImpl,
        val pinRequests: ClientIdSource,
        val sessionManager: GatewayApi,
        val errorMapper: ErrorMapper
) : app.result.SubmitSource {
    val confirmationRepository: ConfirmationRepository = confirmationRepository

    /**
     * Each read builds a new Single; when the loaded client id result holds no value, the request
     * goes out with an empty device id.
     */
    override val state: Single<LongId>
        get() = SingleMap(
                SingleFlatMap(pinRequests.loadClientId().toLoadState(), Function { deviceIdResult: Result<String> ->
                    confirmationRepository.requestConfirmation(session.pendingSession.sessionKey, deviceIdResult.getOrNull() ?: "")
                }).ioMainSingle(),
                ConfirmableMapper
        )

    /**
     * An ApiError keeps its error and message, plus its code only when it is an ApiCodeError; any
     * other mapped state keeps just its error.
     */
    override fun toErrorResult(err: Throwable): SubmitResult {
        val e = errorMapper.mapError(err)
        return when (e) {
            is ErrorState.ApiError -> SubmitResult.DetailedErrorResult(e.error, e.errorMessage, (e as? ErrorState.ApiError.ApiCodeError)?.code)
            else -> SubmitResult.ErrorResult(e.error)
        }
    }

    override fun reset() {
        sessionManager.reset()
    }

    override fun submit(code: String, confirmation: LongId): io.reactivex.rxjava3.core.Completable {
        // Throws ClassCastException if the argument did not come from state.
        val pendingConfirmation = confirmation as PendingConfirmation
        val confirmable = pendingConfirmation.confirmable
        // The returned Completable completes only when the session created from the confirm
        // response's body completes, and fails if either step fails.
        return SingleFlatMapCompletable(confirmationRepository.confirmCode(confirmable, code)
                .ioMainSingle(), Function<ConfirmResponse, io.reactivex.rxjava3.core.Completable> { sessionManager.createSession(it.body) })
    }

    /**
     * Carries the confirmation's possibly null expiry as its LongId value, together with the
     * Confirmable that submit needs.
     */
    class PendingConfirmation(confirmDetailsExpirationTimestamp: Long?, val confirmable: Confirmable)
        : LongId(confirmDetailsExpirationTimestamp)
    object ConfirmableMapper : Function<Confirmable, LongId> {
        override fun apply(it: Confirmable): LongId {
            return PendingConfirmation(it.expiresAt, it)
        }
    }
}
