package confirmation7

import api.confirm.CheckRepository
import app.confirmation.events.ConfirmationErrorMapper
import app.confirmation.events.ConfirmationFlow
import app.confirmation.events.ConfirmationInteractor
import app.confirmation.events.ConfirmationMessageFormatter
import app.confirmation.events.ConfirmationRepositoryImpl
import app.confirmation.events.ConfirmedOperationGateway
import app.util.AppUtils

/**
 * Method names and return types differ; choose by the return type, e.g. createErrorModule returns
 * AppUtils.
 */
interface ConfirmationComponentFactory {
/**
 * Returns null when there is no request code.
 */
fun getRequestCode(): Int?

fun createScreenModule(): ConfirmationRepositoryImpl

fun createErrorModule(): AppUtils

fun createStateModule(): ConfirmedOperationGateway

fun createRouterModule(): ConfirmationErrorMapper

fun createDialogModule(): CheckRepository

fun createGatewayModule(): ConfirmationMessageFormatter

fun createFragmentModule(): ConfirmationFlow

fun createStatusModule(): ConfirmationInteractor
}
