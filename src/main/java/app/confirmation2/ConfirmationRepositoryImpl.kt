/*
 * Runs the two-step SMS confirmation: call requestConfirmation first, then call confirmCode with
 * the Confirmable it produced, whose requestId, login and codeId tie the second call to the first.
 */
package app.confirmation2

import app.confirm.Confirmable
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class ConfirmationRepositoryImpl(private val api: ConfirmationService) : ConfirmationRepository {

    /**
     * The login goes both into the request and into the mapper, so the Confirmable carries the
     * same login into confirmCode.
     */
    override fun requestConfirmation(login: String, pushToken: String?): SingleMap<ConfirmationService.SmsResponse, Confirmable> =
            SingleMap(api.requestSms(ConfirmationService.SmsRequest(login, pushToken)), ConfirmableMapper(login))

    /**
     * requestId goes into the URL path, and the login and codeId go into the body with the user's
     * code.
     */
    override fun confirmCode(confirmable: Confirmable, code: String): SingleMap<ConfirmationService.ConfirmResponse, app.confirm.ConfirmResponse> =
            SingleMap(api.confirmSms(confirmable.requestId, ConfirmationService.ConfirmRequest(
                    confirmable.login,
                    confirmable.codeId,
                    code
            )), ConfirmationResponseMapper)
}
