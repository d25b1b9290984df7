/*
 * Serves the TDS step with two sources from the wizard component: the listener from the view
 * model's current TdsAction state, and the confirmed-operation service from its dependencies.
 * getEventModel and getStateModel adapt these same objects into ViewEventModel and ViewStateModel
 * for WizardStateHolder callers.
 */
package confirmation.wiring

import wh.ConfirmedOperationService as ConfirmedOperationPort
import confirmationflow.TdsConfirmationListener as TdsHandler
import confirmation.api.TdsStateSource
import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.ConfirmationWizardViewModel
import app.util3.AppUtils
import confirmation6.ConfirmationStatus
import confirmation6.ConfirmedWithIndex
import confirmationapi.ViewEventModel
import confirmationapi.ViewStateModel
import confirmationapi.WizardStateHolder

class TdsStateProvider(
    val component: ConfirmationWizardComponent,
    val module: TdsComponentModule
) : TdsStateSource, WizardStateHolder {

    /**
     * Works only while the current state is a TdsAction; other states, including null, make the
     * cast throw.
     */
    override fun tdsHandler(): TdsHandler {
        val handler = (component.obtainViewModel().state.value as ConfirmationWizardViewModel.WizardAction.TdsAction).listener
        AppUtils.checkProvidesReturn(handler)
        return handler
    }

    override fun confirmedOperation(): ConfirmedOperationPort {
        val gateway = component.dependencies.getConfirmedOperationGateway()
        AppUtils.checkComponentReturn(gateway)
        return gateway
    }

    /**
     * The TDS view model's interactor, over the confirmed-operation service: the redirect is the one
     * confirming gives, and the operation counts as confirmed once its status is Success.
     */
    override fun getEventModel(): ViewEventModel {
        // Fetched once here, so the returned model keeps using this service instance for both
        // calls.
        val service = confirmedOperation()
        return object : ViewEventModel {
            override fun getRedirectData(confirmed: ConfirmedWithIndex) = service.confirmOperation(confirmed)

            // Maps each emitted status to true only for ConfirmationStatus.Success, false for any
            // other.
            override fun checkStatus(confirmed: ConfirmedWithIndex) =
                service.getConfirmedOperationStatus(confirmed).map { it == ConfirmationStatus.Success }
        }
    }

    /** The listener of the wizard's current TDS step ([tdsHandler]). */
    override fun getStateModel(): ViewStateModel {
        val handler = tdsHandler()
        // Kotlin delegation forwards every TdsHandler method to the listener captured at this
        // call.
        return object : ViewStateModel, TdsHandler by handler {}
    }
}
