/*
 * Builds a confirmation flow each time one is requested, taking an interactor and an error handler
 * from the two injected providers. create only wraps the providers, so nothing is looked up until
 * get runs.
 */
package confirmation

import app.confirm3.ConfirmationFlow
import app.confirmation.events.ConfirmationInteractor
import confirmation7.ConfirmationHandler
import javax.inject.Provider

/** A screen's confirmation flow over its interactor and error handler. */
class ConfirmationInteractorFactory(
    private val interactor: Provider<out ConfirmationInteractor>,
    private val handler: Provider<out ConfirmationHandler>
) : Provider<ConfirmationFlow> {
    /**
     * Both providers are asked again on every call and no instance is kept here. The interactor is
     * read before the handler.
     */
    override fun get(): ConfirmationFlow = ConfirmationFlow(interactor.get(), handler.get())

    companion object {
        @JvmStatic
        fun create(interactor: Provider<out ConfirmationInteractor>, handler: Provider<out ConfirmationHandler>) =
            ConfirmationInteractorFactory(interactor, handler)
    }
}
