/*
 * Maps an EnterBirthdayFragment to a wizard step. It casts the fragment's activity to the
 * component host and asks the host's component for the initial step with a new
 * CardProductInteractor.
 */
package changepin

import app.changepin.EnterBirthdayFragment
import wizard.PinFlowMapper

class ChangePinConfirmStepFactory : PinFlowMapper
{
    override fun convert(fragment: EnterBirthdayFragment): ChangePinWizardStep {
        val host = fragment.activity as ChangePinWizardComponentHost
        return host.changePinComponent().createInitialStep(CardProductInteractor())
    }
}
