/*
 * Checks whether a confirmation is valid and sends an entered code as a Completable.
 */
package confirmation7

import confirmation6.Confirmation
import io.reactivex.rxjava3.core.Completable

interface ConfirmationValidator {
fun isValid(info: Confirmation): Boolean

fun sendCode(confirmationInfo: Confirmation, code: String): Completable
}
