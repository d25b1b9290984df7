package confirmation.api

import confirmation7.ConfirmationHandler
import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.ConfirmationListener
import wh.ConfirmationUseCase

/**
 * What the explicit-accept confirmation screen takes from the wizard: the interactor that confirms,
 * the error mapper, and the listener of the wizard's current client-confirmation step (the three
 * things ConfirmationByExplicitAcceptViewModelImpl is built from besides the confirmation info).
 */
interface ConfirmationDependencies {

    fun confirmationInteractor(): ConfirmationUseCase

    fun confirmationErrorMapper(): ConfirmationHandler

    fun explicitAcceptHandler(): ConfirmationListener
}
