package confirmation.wiring

import wh.ConfirmedOperationService as ConfirmedOperationPort
import confirmationflow.TdsConfirmationListener as TdsHandler
import confirmation.api.TdsStateSource
import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.ConfirmationWizardViewModel
import app.util3.AppUtils

/**
 * Supplies the TDS screen with its handler from wizard state and the confirmed-operation gateway.
 */
class TdsStateProvider(
    val component: ConfirmationWizardComponent,
    val module: TdsComponentModule
) : TdsStateSource {

    override fun tdsHandler(): TdsHandler {
        // Valid only while the wizard state is TDSConfirmation; otherwise the cast throws.
        val handler = (component.obtainViewModel().state.value as ConfirmationWizardViewModel.WizardAction.TdsAction).listener
        AppUtils.checkProvidesReturn(handler)
        return handler
    }

    override fun confirmedOperation(): ConfirmedOperationPort {
        val gateway = component.dependencies.getConfirmedOperationGateway()
        AppUtils.checkComponentReturn(gateway)
        return gateway
    }
}
