package changepin

import app.confirmation.ui.ConfirmationByCodeFragment2
import wh.ConfirmationByCodeStep
import wh.ConfirmationByCodeStepProvider

/**
 * The host activity must implement ChangePinWizardComponentHost, or the cast throws.
 */
class ChangePinWizardComponentProvider : ConfirmationByCodeStepProvider {

    override fun provideStep(fragment: ConfirmationByCodeFragment2): ConfirmationByCodeStep {
        // Throws ClassCastException if the fragment is not attached to such a host, or is
        // detached.
        val host = fragment.activity as  ChangePinWizardComponentHost
        return host.changePinComponent().createWizardStep(PinWizardInitialArgs())
    }

}
