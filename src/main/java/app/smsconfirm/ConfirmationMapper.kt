/*
 * Turns a ConfirmationResponse into ConfirmableData for the login given at construction, and
 * stamps the session with the current instant.
 */
package app.smsconfirm

import app.smsconfirm.ConfirmationApi.ConfirmationResponse
import app.confirm.Confirmable
import core.SessionData
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import io.reactivex.rxjava3.functions.Function

class ConfirmationMapper(
    private val login: String)
    : Function<ConfirmationResponse, ConfirmableData> {

    override fun apply(response: ConfirmationResponse): ConfirmableData {

        // The !! checks make a missing token, docId or codeId throw NullPointerException, which
        // SingleMap passes to subscribers as an error. Duration.ofMillis(Long.MAX_VALUE) is the
        // longest millisecond duration. A null timeout is passed on unchanged.
        return ConfirmableData(
                timeRange = SessionData(
                        response.getToken()!!,
                        Instant.now(),
                        Duration.ofMillis(Long.MAX_VALUE)),
                confirmable = Confirmable(
                        login,
                        response.getDocId()!!,
                        response.getCodeId()!!,
                        response.getTimeoutSeconds()))
    }
}
