/*
 * Turns an SMS-request response into a Confirmable bound to the login given at construction.
 */
package app.confirmation2

import app.confirm.Confirmable
import io.reactivex.rxjava3.functions.Function

class ConfirmableMapper(private val login: String) : Function<ConfirmationService.SmsResponse, Confirmable> {
    /**
     * A missing requestId or codeId throws NullPointerException, which SingleMap delivers as an
     * error. A null timeout is passed on as it is.
     */
    override fun apply(response: ConfirmationService.SmsResponse): Confirmable = Confirmable(
            login,
            response.requestId!!,
            response.codeId!!,
            response.timeoutSeconds
    )
}
