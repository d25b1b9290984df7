/*
 * Holds whether a confirmation has succeeded; setConfirmed records a result and clear resets it.
 */
package confirmation7

import confirmation6.Confirmation

interface ConfirmationHolder {
fun isConfirmed(): Boolean

fun setConfirmed(confirmationResult: Confirmation)

fun clear()
}
