/*
 * Adds nothing to BaseStep, giving the change-PIN wizard its own step type.
 */
package changepin

import base.BaseStep

class ChangePinWizardBaseStep : BaseStep()
