package confirmation.wiring

import app.confirmation.ui.ConfirmationByCodeFragment2
import confirmation.api.ConfirmationComponentCreator
import confirmation.api.WizardStateProvider

/**
 * Builds the code screen's provider from the host activity's wizard component.
 */
class ConfirmationComponentFactory : ConfirmationComponentCreator {
    override fun createComponent(fragment: ConfirmationByCodeFragment2): WizardStateProvider {
        // Throws ClassCastException if the activity is not a ConfirmationComponentHost holding a
        // ConfirmationWizardComponent.
        return WizardStateBridge(
            component = ((fragment.activity as ConfirmationComponentHost).component as ConfirmationWizardComponent).self,
            module = WizardModule()
        )
    }
}
