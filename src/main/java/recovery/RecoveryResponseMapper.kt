/*
 * Converts the start-recovery response into a RecoveryUserState. It pairs a RecoveryConfirmable,
 * built from the login, ids, answers flag and timeout, with a SessionData holding the session
 * token, the current instant and Int.MAX_VALUE seconds. The !! makes a response without session
 * throw.
 */
package recovery

import di.singleton.factory.RecoveryConfirmable
import di.singleton.factory.RecoveryUserState
import io.reactivex.rxjava3.functions.Function
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import core.SessionData

class RecoveryResponseMapper(private val repository: RecoveryRepository) : Function<RecoveryApi.RecoveryResponse, RecoveryUserState> {
    override fun apply(response: RecoveryApi.RecoveryResponse): RecoveryUserState {
        val identifier = RecoveryConfirmable(
            response.login, response.requestId, response.codeId, response.isNeedAnswers, response.timeoutSeconds
        )
        // the recovery session token gets a practically unlimited lifetime
        val userState = RecoveryUserState(
            identifier,
            SessionData(response.session!!.token, Instant.now(), Duration.ofSeconds(Int.MAX_VALUE.toLong()))
        )
        return userState
    }


}
