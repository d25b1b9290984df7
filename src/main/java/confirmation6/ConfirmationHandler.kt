/*
 * Handles a confirmation against its finished fragment, and can describe it as text or null.
 */
package confirmation6

import app.confirmation.ui.ConfirmationFinishedFragment

interface ConfirmationHandler {
    fun handle(confirmation: Confirmation, fragment: ConfirmationFinishedFragment)
    fun describe(confirmation: Confirmation, fragment: ConfirmationFinishedFragment) : String?
}
