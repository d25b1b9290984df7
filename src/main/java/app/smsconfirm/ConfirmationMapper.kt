package app.smsconfirm

import app.smsconfirm.ConfirmationApi.ConfirmationResponse
import app.confirm.Confirmable
import core.TokenInfo
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import io.reactivex.rxjava3.functions.Function

class ConfirmationMapper(
    private val login: String)
    : Function<ConfirmationResponse, ConfirmableData> {

    /**
     * The token gets an expiry of Long.MAX_VALUE, so it never runs out by time.
     */
    override fun apply(response: ConfirmationResponse): ConfirmableData {

        return ConfirmableData(
                timeRange = TokenInfo(
                        response.getToken(),
                        Instant.c0(),
                        Duration.b(Long.MAX_VALUE)),
                confirmable = Confirmable(
                        login,
                        response.getDocId(),
                        response.getCodeId(),
                        response.getTimeoutSeconds()))
    }
}
