/*
 * Serializable factory that builds ConfirmationModules for a finished-confirmation fragment, which
 * may be null.
 */
package confirmation7

import app.confirmation.ui.ConfirmationFinishedFragment
import java.io.Serializable

interface ConfirmationInfo : Serializable {
fun createScreen(confirmationStatusFragment: ConfirmationFinishedFragment?): ConfirmationModules
}
