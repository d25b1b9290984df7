/*
 * Creates the code-confirmation handler for a ConfirmationFinishedFragment. The fragment's
 * activity must be a ChangePinWizardComponentHost, whose component builds the enter-PIN step
 * around a new CreditRequestStep1ViewModel.
 */
package changepin

import app.confirmation.ui.ConfirmationFinishedFragment
import confirmation.api.CodeConfirmationCreator
import confirmation.api.CodeConfirmationHandler

class ChangePinFirstStepFactory : CodeConfirmationCreator
{
   override fun createHandler(fragment: ConfirmationFinishedFragment): CodeConfirmationHandler
    {
        val host = fragment.activity as ChangePinWizardComponentHost
        return host.changePinComponent().createEnterPinStep(CreditRequestStep1ViewModel())
    }
}
