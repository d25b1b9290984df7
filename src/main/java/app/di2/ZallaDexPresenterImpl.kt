/*
 * Drives the recovery-code step. The state getter fetches the user's recovery status and wraps its
 * confirmable in a ZallaDexState, submit verifies an entered code against that state, and
 * toErrorResult turns failures into submit results. The shared RecoveryDraft holds the recovered
 * login: state first empties it and then fills it from the status, and a successful verification
 * overwrites it with the returned token. Both clear and reset cancel the recovery.
 */
package app.di2

import app.cashback.availability.ErrorMapper
import app.factory2.ErrorState
import di.singleton.factory.RecoveryDraft
import di.singleton.factory.RecoveryRepository
import di.singleton.factory.UserIdentifier
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import app.result.LongId
import app.result.SubmitResult

class ZallaDexPresenterImpl(
    private val zallaDexInteractor: RecoveryRepository,
    private val entryErrorInterpreter: ErrorMapper,
    private val userIdentifier: UserIdentifier,
    private val recoveredLoginHolder: RecoveryDraft
) : ZallaDexPresenter {

    override val state: Single<ZallaDexState> get() {
        // Emptied as soon as the getter is called, before any subscription, so a previous login is
        // dropped even if the Single is never subscribed.
        recoveredLoginHolder.login = null
        return zallaDexInteractor.fetchRecoveryStatus(userIdentifier)
            .map {
                // A status without a confirmable throws here, and the Single then fails with that
                // exception.
                it.confirmable!!.let { confirmable ->
                    confirmable.login?.let { login ->
                        recoveredLoginHolder.login = login
                    }
                    ZallaDexState(confirmable.expiresAt, confirmable)
                }
            }
    }

    override fun clear() {
        zallaDexInteractor.cancelRecovery()
    }

    override fun toErrorResult(err: Throwable): SubmitResult {
        return when (val error = entryErrorInterpreter.mapError(err)) {
            is ErrorState.ApiError -> {
                SubmitResult.DetailedErrorResult(
                    error = error.error,
                    message = error.errorMessage,
                    code = (error as? ErrorState.ApiError.ApiCodeError)?.code
                )
            }
            else -> SubmitResult.ErrorResult(error.error)
        }
    }

    override fun reset() {
        zallaDexInteractor.cancelRecovery()
    }

    override fun submit(code: String, state: LongId): Completable {
        // The state must be the ZallaDexState produced by the state getter, or this cast throws
        // ClassCastException before any Completable is returned.
        val zallaDexState = state as ZallaDexState
        return zallaDexInteractor.verifyRecoveryCode(zallaDexState.confirmable, code)
            .doOnSuccess {
                it.token?.let { login -> recoveredLoginHolder.login = login }
            }
            .ignoreElement()
    }

}
