/*
 * A confirmed flag, plus hooks that store a confirmed result with its info and handle a finished
 * outcome.
 */
package confirmation7

import confirmation6.Confirmation
import confirmation6.Confirmed
import confirmation6.SourceConfirmationInfo

interface ConfirmationState {
fun isConfirmed(): Boolean

fun setConfirmed(isConfirmed: Boolean)

fun saveConfirmation(serializedConfirmation: SourceConfirmationInfo, result: Confirmed)

fun handleResult(result: Confirmation.Outcome)
}
