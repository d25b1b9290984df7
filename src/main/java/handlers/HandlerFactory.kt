package handlers

import api.confirm.ConfirmationWrapper
import biometricsdata.BiometricsRepositoryImplFactory
import confirmation.wiring.ServiceFactory

/**
 * A screen graph's confirmation handler: the confirmation module wraps the error mapper the
 * factory gives (confirmation.wiring.ServiceFactory's kind 1).
 */
object HandlerFactory {
    @JvmStatic
    fun create(module: ConfirmationWrapper, errorMapper: BiometricsRepositoryImplFactory): ServiceFactory =
        ServiceFactory.forConfirmationHandler(module, errorMapper)
}
