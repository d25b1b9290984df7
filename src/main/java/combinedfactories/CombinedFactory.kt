package combinedfactories

import app.confirm3.ConfirmationFlow
import app.confirmation.events.ConfirmationInteractor
import confirmation.ConfirmationInteractorFactory
import confirmation7.ConfirmationHandler
import javax.inject.Provider

/**
 * The SBP main screen's confirmation flow (the card repository's auto-confirmation) over the
 * confirmation interactor and the error handler, as confirmation.ConfirmationInteractorFactory builds it.
 */
object CombinedFactory {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun create(interactor: Provider<*>, handler: Provider<*>): Provider<ConfirmationFlow> =
        ConfirmationInteractorFactory.create(
            interactor as Provider<out ConfirmationInteractor>,
            handler as Provider<out ConfirmationHandler>
        )
}
