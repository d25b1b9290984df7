package confirmation.wiring

import api.confirm.CheckRepository
import app.confirmation.events.ConfirmationFlow
import app.util3.AppUtils
import app.confirmation.events.ConfirmationMessageFormatter
import confirmationflow.ConfirmationFinishedListener
import confirmationapi.ConfirmationDependencies
import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.ConfirmationWizardViewModel

/**
 * Supplies the finished-confirmation step from the wizard's component: its confirmation flow, check
 * repository and message formatter, and the listener of the result the wizard shows.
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
    override fun getResultInfo(): ConfirmationFinishedListener? =
        (component.obtainViewModel().state.value as? ConfirmationWizardViewModel.WizardAction.ConfirmationResultAction)
            ?.listener

    override fun getMessageFormatter(): ConfirmationMessageFormatter =
        AppUtils.checkComponentReturn(component.dependencies.getMessageFormatter())
}
