package composition

import app.confirm3.ConfirmationFlow
import app.confirmation.events.ConfirmationInteractor
import confirmation7.ConfirmationHandler
import javax.inject.Provider

/**
 * A screen graph's confirmation flow, from the confirmation interactor and the handler that
 * interprets its errors (the condition details screen's graph).
 */
class CombinedFactory(
    private val interactor: Provider<*>,
    private val handler: Provider<*>
) : Provider<ConfirmationFlow> {

    override fun get(): ConfirmationFlow =
        ConfirmationFlow(interactor.get() as ConfirmationInteractor, handler.get() as ConfirmationHandler)

    companion object {
        @JvmStatic
        fun create(interactor: Provider<*>, handler: Provider<*>) = CombinedFactory(interactor, handler)
    }
}
