package confirmation.wiring

import app.confirmation.ui.ConfirmationByExplicitAcceptFragment2
import confirmation.api.ConfirmationStateProviderCreator

class ConfirmationStateProviderFactory : ConfirmationStateProviderCreator {

    /**
     * Requires the fragment's activity to implement ConfirmationComponentHost with a
     * ConfirmationWizardComponent, else the casts throw.
     */
    override fun createStateProvider(fragment: ConfirmationByExplicitAcceptFragment2): ConfirmationStateProvider {
        return ConfirmationStateProvider(
            component = ((fragment.activity as ConfirmationComponentHost).component as ConfirmationWizardComponent).self,
            module = SmsConfirmationModule()
        )
    }
}
