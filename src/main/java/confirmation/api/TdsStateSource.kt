package confirmation.api

import confirmationflow.TdsConfirmationListener
import wh.ConfirmedOperationService

/**
 * What the 3-D Secure confirmation screen takes from the wizard: the listener of its current TDS
 * step and the service that checks and confirms the operation (TDSConfirmationViewModelImpl's
 * listener and, through its interactor, the confirmed-operation service).
 */
interface TdsStateSource {

    fun tdsHandler(): TdsConfirmationListener

    fun confirmedOperation(): ConfirmedOperationService
}
