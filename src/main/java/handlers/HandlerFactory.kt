package handlers

import app.confirmation.events.ConfirmationErrorMapper
import confirmation7.ConfirmationHandler
import datamodule.DataModule
import javax.inject.Provider

/**
 * The SBP before-confirmation screen's confirmation error handler: the error mapper [mapper]
 * builds, as the confirmation module binds it (api.confirm.ConfirmationWrapper.wrapImpl hands it on as it is).
 */
object HandlerFactory {
    @JvmStatic
    fun create(module: DataModule, mapper: Provider<*>): Provider<ConfirmationHandler> =
        Provider { mapper.get() as ConfirmationErrorMapper as ConfirmationHandler }
}
