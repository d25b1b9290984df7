package confirmation.wiring

import api.confirm.CheckRepository
import app.confirmation.events.ConfirmationFlow
import app.util3.AppUtils
import confirmation6.Confirmation
import confirmationapi.ConfirmationDependencies
import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.ConfirmationWizardViewModel

/**
 * Supplies the finished-confirmation step from the wizard's component: its confirmation flow and
 * check repository, and the result of the wizard's current state.
 */
class CodeConfirmationProvider(
    val component: ConfirmationWizardComponent,
    val module: CodeConfirmationModule
) : ConfirmationDependencies {

    override fun getConfirmationFlow(): ConfirmationFlow =
        AppUtils.checkComponentReturn(component.dependencies.getConfirmationFlow())

    override fun getCheckRepository(): CheckRepository =
        AppUtils.checkComponentReturn(component.dependencies.getCheckRepository())

    /** Read from the state on each call; null unless the wizard shows a confirmation result. */
    override fun getResultInfo(): Confirmation? =
        (component.obtainViewModel().state.value as? ConfirmationWizardViewModel.WizardAction.ConfirmationResultAction)
            ?.confirmationResult
}
