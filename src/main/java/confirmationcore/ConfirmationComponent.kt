package confirmationcore

import api.confirm.CheckRepository
import app.confirmation.events.ConfirmationErrorMapper
import app.confirmation.events.ConfirmationFlow
import app.confirmation.events.ConfirmationInteractor
import app.confirmation.events.ConfirmationMessageFormatter
import app.confirmation.events.ConfirmationRepositoryImpl
import app.confirmation.events.ConfirmedOperationGateway
import app.util.AppUtils

/**
 * The services of a confirmation wizard: what its steps (the code, explicit accept and 3-D Secure
 * screens) take from the feature that started it. FeatureModuleComponent builds them.
 */
interface ConfirmationComponent {

    fun getConfirmationInteractor(): ConfirmationInteractor

    fun getErrorMapper(): ConfirmationErrorMapper

    /** The maximum number of code attempts the feature allows, if it sets one. */
    fun getOperationType(): Int?

    fun getConfirmationFlow(): ConfirmationFlow

    fun getCheckRepository(): CheckRepository

    /** The factory of the info screens shown inside a confirmation step. */
    fun getAppUtils(): AppUtils

    fun getMessageFormatter(): ConfirmationMessageFormatter

    fun getConfirmationRepository(): ConfirmationRepositoryImpl

    fun getConfirmedOperationGateway(): ConfirmedOperationGateway
}
