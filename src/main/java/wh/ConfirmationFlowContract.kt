package wh

import confirmation6.Confirmation
import io.reactivex.rxjava3.core.Completable

/**
 * Sending the receipt of a finished confirmation by e-mail (app.confirmation.events.ConfirmationFlow):
 * whether the result can have one sent, and the sending.
 */
interface ConfirmationFlowContract {
    fun sendCode(confirmationResult: Confirmation, code: String?): Completable

    fun requiresCode(confirmationResult: Confirmation): Boolean
}
