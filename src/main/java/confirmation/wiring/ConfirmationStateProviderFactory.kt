/*
 * Creates a ConfirmationStateProvider for the explicit-accept fragment, built over the wizard
 * component of the fragment's activity.
 */
package confirmation.wiring

import app.confirmation.ui.ConfirmationByExplicitAcceptFragment2
import confirmation7.ConfirmationScreenProvider

class ConfirmationStateProviderFactory : ConfirmationScreenProvider {

    override fun createScreen(fragment: ConfirmationByExplicitAcceptFragment2?): ConfirmationStateProvider {
        // A null fragment or activity still reaches the cast and throws.
        return ConfirmationStateProvider(
            component = ((fragment?.activity as ConfirmationComponentHost).component as ConfirmationWizardComponent).self,
            module = SmsConfirmationModule()
        )
    }
}
