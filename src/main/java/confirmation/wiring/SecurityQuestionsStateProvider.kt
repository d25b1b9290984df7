/*
 * Reads the wizard view model's current state as a SecurityQuestionsAction; each access re-reads
 * the state, and any other state makes the cast throw.
 */
package confirmation.wiring

import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.ConfirmationWizardViewModel

class SecurityQuestionsStateProvider(
    val component: ConfirmationWizardComponent,
    val module: SecurityQuestionsModule
) {
    val securityQuestionsState: ConfirmationWizardViewModel.WizardAction.SecurityQuestionsAction
        get() = (component.obtainViewModel().state.value as ConfirmationWizardViewModel.WizardAction.SecurityQuestionsAction)
}
