package confirmation.api

import app.confirmation.ui.ConfirmationByCodeFragment2
import java.io.Serializable

/**
 * Builds the code confirmation step's dependencies for its fragment from the wizard that hosts it;
 * it travels in the step's arguments, so it is Serializable (confirmation.wiring's
 * ConfirmationComponentFactory is the confirmation wizard's, changepin's
 * ChangePinWizardComponentProvider the card PIN change wizard's).
 */
interface ConfirmationComponentCreator : Serializable {

    fun createComponent(fragment: ConfirmationByCodeFragment2): WizardStateProvider
}

/** The code step's dependencies, under the name its factories give them. */
typealias WizardStateProvider = confirmationapi.ConfirmationModule
