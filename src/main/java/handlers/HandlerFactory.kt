package handlers

import api.confirm.ConfirmationWrapper
import app.confirmation.events.ConfirmationErrorMapper
import biometricsdata.BiometricsRepositoryImplFactory
import confirmation.wiring.ServiceFactory
import confirmation7.ConfirmationHandler
import datamodule.DataModule
import javax.inject.Provider

/**
 * A screen graph's confirmation handler: the confirmation module wraps the error mapper the
 * factory gives (confirmation.wiring.ServiceFactory's kind 1); for the SBP before-confirmation screen, the error
 * mapper [mapper] builds, as the confirmation module binds it (api.confirm.ConfirmationWrapper.wrapImpl hands it on
 * as it is).
 */
object HandlerFactory {
    @JvmStatic
    fun create(module: ConfirmationWrapper, errorMapper: BiometricsRepositoryImplFactory): ServiceFactory =
        ServiceFactory.forConfirmationHandler(module, errorMapper)

    @JvmStatic
    fun create(module: DataModule, mapper: Provider<*>): Provider<ConfirmationHandler> =
        Provider { mapper.get() as ConfirmationErrorMapper }
}
