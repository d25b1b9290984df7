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
 * The services of a confirmation wizard that FeatureModuleComponent builds for its steps (the
 * wizard's components and providers read them under these names).
 */
interface ConfirmationComponentFactory {
/**
 * The maximum number of code attempts, or null when the feature sets none.
 */
fun getOperationType(): Int?

fun getConfirmationRepository(): ConfirmationRepositoryImpl

fun getAppUtils(): AppUtils

fun getConfirmedOperationGateway(): ConfirmedOperationGateway

fun getErrorMapper(): ConfirmationErrorMapper

fun getCheckRepository(): CheckRepository

fun getMessageFormatter(): ConfirmationMessageFormatter

fun getConfirmationFlow(): ConfirmationFlow

fun getConfirmationInteractor(): ConfirmationInteractor
}
