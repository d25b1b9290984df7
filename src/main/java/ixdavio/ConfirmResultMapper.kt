/*
 * Map step for ConfirmInteractor.state: records the confirmable data's timeRange in the session,
 * then wraps the confirmable in a ConfirmedState.
 */
package ixdavio

import app.smsconfirm.ConfirmableData
import ixdavio.ConfirmInteractor.ConfirmedState
import io.reactivex.rxjava3.functions.Function

internal class ConfirmResultMapper(private val appInfoStore: ConfirmInteractor) : Function<ConfirmableData, ConfirmedState> {

    @Throws(Exception::class)
    override fun apply(confirmableData: ConfirmableData): ConfirmedState {
        // The session write is a side effect that repeats on every success, before the state is
        // emitted.
        appInfoStore.appInfoStore.updateSession(
            appInfoStore.errorMapper.stateFlow,
            confirmableData.timeRange
        )
        val confirmable = confirmableData.confirmable
        // The expiry timestamp becomes the id.
        return ConfirmedState(confirmable.expiresAt, confirmable)
    }
}
