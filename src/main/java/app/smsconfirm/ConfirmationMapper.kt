package app.smsconfirm

import app.smsconfirm.ConfirmationApi.ConfirmationResponse
import confirmation.Confirmable
import core.TokenInfo
import qd.c_2
import qd.d_2
import ua.o_2

class ConfirmationMapper(
    private val login: String)
    : o_2<ConfirmationResponse, ConfirmableData> {

    /**
     * The token gets an expiry of Long.MAX_VALUE, so it never runs out by time.
     */
    override fun apply(response: ConfirmationResponse): ConfirmableData {

        return ConfirmableData(
                timeRange = TokenInfo(
                        response.getToken(),
                        d_2.c0(),
                        c_2.b(Long.MAX_VALUE)),
                confirmable = Confirmable(
                        login,
                        response.getDocId(),
                        response.getCodeId(),
                        response.getTimeoutSeconds()))
    }
}
