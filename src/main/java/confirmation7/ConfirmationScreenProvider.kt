/*
 * Serializable factory that builds a ConfirmationStateProvider for an explicit-accept fragment;
 * the fragment argument may be null.
 */
package confirmation7

import app.confirmation.ui.ConfirmationByExplicitAcceptFragment2
import confirmation.wiring.ConfirmationStateProvider
import java.io.Serializable

interface ConfirmationScreenProvider : Serializable {
  fun createScreen(fragment: ConfirmationByExplicitAcceptFragment2?): ConfirmationStateProvider
}
