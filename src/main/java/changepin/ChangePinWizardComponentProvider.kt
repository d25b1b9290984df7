/*
 * Creates the wizard state provider for a ConfirmationByCodeFragment2. It casts the fragment's
 * activity to the component host and asks the component for the wizard step, passing a
 * PinWizardInitialArgs that carries no data.
 */
package changepin

import app.confirmation.ui.ConfirmationByCodeFragment2
import confirmation.api.ConfirmationComponentCreator
import confirmation.api.WizardStateProvider

class ChangePinWizardComponentProvider : ConfirmationComponentCreator {

    override fun createComponent(fragment: ConfirmationByCodeFragment2): WizardStateProvider {
        val host = fragment.activity as  ChangePinWizardComponentHost
        return host.changePinComponent().createWizardStep(PinWizardInitialArgs())
    }

}
