package changepin

import app.confirmation.ui.ConfirmationFinishedFragment
import wh.ConfirmationFinishedStep
import wh.ConfirmationFinishedStepProvider

/**
 * The activity must implement ChangePinWizardComponentHost, or the cast fails.
 */
class ChangePinFirstStepFactory : ConfirmationFinishedStepProvider
{
   override fun provideStep(fragment: ConfirmationFinishedFragment): ConfirmationFinishedStep
    {
        val host = fragment.activity as ChangePinWizardComponentHost
        // A fresh view model is created on each call.
        return host.changePinComponent().createEnterPinStep(CreditRequestStep1ViewModel())
    }
}
