/*
 * Serializable converter that turns an EnterBirthdayFragment into a ChangePinWizardStep.
 */
package wizard

import app.changepin.EnterBirthdayFragment
import changepin.ChangePinWizardStep
import java.io.Serializable

interface PinFlowMapper: Serializable {
    fun convert(from: EnterBirthdayFragment): ChangePinWizardStep
}
