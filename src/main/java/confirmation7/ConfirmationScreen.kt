/*
 * Serializable factory that builds a ConfirmationComponent for a code-entry fragment, which may be
 * null.
 */
package confirmation7

import app.confirmation.ui.ConfirmationByCodeFragment2
import java.io.Serializable

interface ConfirmationScreen : Serializable {
fun createScreen(fragment: ConfirmationByCodeFragment2?): ConfirmationComponent
}
