/*
 * Builds the PIN flow state for an EnterPinFragment. It wraps the fragment in a StepFragmentHolder
 * and asks the host activity's component for the step fragment.
 */
package changepin

import app.changepin.EnterPinFragment
import wizard.PinFlowState
import wizard.PinFlowStateFactory

class ChangePinStepFactory : PinFlowStateFactory {
    override fun createState(fragment: EnterPinFragment): PinFlowState {
        val host = fragment.activity as ChangePinWizardComponentHost
        return host.changePinComponent().createStepFragment(StepFragmentHolder(fragment))
    }
}
