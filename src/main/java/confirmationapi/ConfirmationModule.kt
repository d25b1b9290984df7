package confirmationapi

import app.confirmation.events.ConfirmationInteractor
import app.confirmation.events.ConfirmationRepositoryImpl
import confirmation7.ConfirmationHandler
import confirmation7.InfoChildFragmentFactory
import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.ConfirmationListener

/**
 * The services a confirmation step takes from the wizard (WizardStateBridge gives them from the
 * wizard's component; the step's providers read them one each).
 */
interface ConfirmationModule {

    fun getInteractorProvider(): ConfirmationInteractor

    /** The error mapper, as the step's handler. */
    fun getHandler(): ConfirmationHandler

    /** The maximum number of code attempts, or null when the feature sets none. */
    fun getMaxAttempts(): Int?

    fun getInfoFragmentFactory(): InfoChildFragmentFactory

    fun getRepositoryProvider(): ConfirmationRepositoryImpl

    /** The listener of the pending confirmation, or null when the wizard shows none. */
    fun getListenerProvider(): ConfirmationListener?
}
