/*
 * Builds the PIN flow state for an EnterPinFragment. It wraps the fragment in a
 * SecondStepFragmentHolder and asks the host activity's component for the confirm step.
 */
package changepin

import app.changepin.EnterPinFragment
import wizard.PinFlowState
import wizard.PinFlowStateFactory

class ChangePinSecondStepFactory : PinFlowStateFactory {
    override fun createState(fragment: EnterPinFragment): PinFlowState {
        val host = fragment.activity as ChangePinWizardComponentHost
        return host.changePinComponent().createConfirmStep(SecondStepFragmentHolder(fragment))
    }
}
