/*
 * Serializable factory that builds a TdsStateProvider for a TdsConfirmationFragment, which may be
 * null.
 */
package confirmation7

import app.confirmation.ui.TdsConfirmationFragment
import confirmation.wiring.TdsStateProvider
import java.io.Serializable

interface SerializedScreenFactory : Serializable {
fun createScreen(fragment: TdsConfirmationFragment?): TdsStateProvider
}
