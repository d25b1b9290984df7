/*
 * Sends a code with an integer value and reports the result as a Completable that completes or
 * errors.
 */
package app.confirmation.events

interface ConfirmationCodeSender {
    fun sendCode(value: Int, code: String?): io.reactivex.rxjava3.core.Completable

}
