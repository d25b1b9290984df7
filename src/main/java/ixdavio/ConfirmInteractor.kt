/*
 * Drives SMS-code confirmation for one login. Reading state loads DeviceInfo, fetches a
 * confirmable and maps it into a ConfirmedState. submit sends the code for that state's
 * confirmable and calls reset on cancelable once it completes. toErrorResult uses ErrorMapper to
 * turn errors into SubmitResult values. appInfoStore and errorMapper stay non-private because
 * ConfirmResultMapper reads them.
 */
package ixdavio

import app.torsafen.ioMainCompletable
import app.torsafen.ioMainSingle
import app.cashback.availability.ErrorMapper
import app.factory2.ChangeLimitRepository
import app.factory2.DeviceInfo
import app.factory2.ErrorState
import app.factory2.SessionManager
import app.factory2.StateSource
import app.feature.GatewayApi
import app.result.LongId
import app.result.SubmitResult
import app.result.SubmitSource
import app.smsconfirm.ConfirmationSource
import app.confirm.Confirmable
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

internal class ConfirmInteractor constructor(
    private val sessionStore: ChangeLimitRepository,
    private val codeApi: ConfirmationSource,
    val appInfoStore: SessionManager,
    val errorMapper: StateSource,
    @JvmField val cancelable: GatewayApi,
    private val errorClassifier: ErrorMapper,
    private val login: String
) : SubmitSource {

    /**
     * Each read builds a new pipeline, so every subscription loads DeviceInfo and fetches a fresh
     * confirmable.
     */
    override val state: Single<LongId> get() {
        return sessionStore
            .loadChangeLimit()
            .flatMap { appInfo: DeviceInfo ->
                SingleMap(
                    ioMainSingle(
                        codeApi.fetchConfirmable(login, appInfo)
                    ), ConfirmResultMapper(this)
                )
            }
    }

    /**
     * id must be a ConfirmedState produced by state; any other LongId throws ClassCastException
     * before the request is built.
     */
    override fun submit(code: String, id: LongId): Completable {
        val confirmed = id as ConfirmedState
        return ioMainCompletable(codeApi.confirmCode(confirmed.confirmable, code))
            .doOnComplete { this.reset() }
    }

    override fun reset() {
        cancelable.reset()
    }

    /**
     * An ApiError keeps its message, plus the code only for ApiCodeError and null otherwise; every
     * other error keeps just the error.
     */
    override fun toErrorResult(err: Throwable): SubmitResult {
        val errorState: ErrorState = errorClassifier.mapError(err)
        return if (errorState is ErrorState.ApiError) {
            SubmitResult.DetailedErrorResult(
                errorState.error,
                errorState.errorMessage,
                (errorState as? ErrorState.ApiError.ApiCodeError)?.code
            )
        } else {
            SubmitResult.ErrorResult(
                errorState.error
            )
        }
    }

    class ConfirmedState(
        id: Long?,
        val confirmable: Confirmable
    ) : LongId(id)

}
