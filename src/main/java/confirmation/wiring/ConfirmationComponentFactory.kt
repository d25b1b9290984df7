package confirmation.wiring

import app.confirmation.ui.ConfirmationByCodeFragment2
import changepin.CreditRequestStep1ViewModel
import confirmation.api.ConfirmationComponentCreator
import confirmation.api.WizardStateProvider

/**
 * Builds the code screen's provider from the host activity's wizard component.
 */
class ConfirmationComponentFactory : ConfirmationComponentCreator {
    override fun createComponent(fragment: ConfirmationByCodeFragment2): WizardStateProvider {
        // Throws ClassCastException if the activity is not a ConfirmationComponentHost holding a
        // ConfirmationWizardComponent.
        // The bridge's module holds nothing; it reads everything from the wizard's component.
        return WizardStateBridge(
            ((fragment.activity as ConfirmationComponentHost).component as ConfirmationWizardComponent).self,
            CreditRequestStep1ViewModel()
        )
    }
}
