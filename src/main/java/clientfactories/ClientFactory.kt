package clientfactories

import app.confirmation.events.ConfirmationErrorMapper
import app.livedata.ServiceFactory
import app.sbp.api2.PaymentApi
import confirmation7.ConfirmationHandler
import javax.inject.Provider
import repositorymodule.RepositoryModule
import sbpmodule.SbpErrorParserModule

/** Two links of the SBP main screen's graph, written from their callers. */
object ClientFactory {

    /**
     * The confirmation flow's error handler: the error mapper [mapper] builds, as the confirmation
     * module binds it (api.confirm.ConfirmationWrapper.wrapImpl hands the mapper on as it is).
     */
    @JvmStatic
    fun createForRepository(module: RepositoryModule, mapper: Provider<*>): Provider<ConfirmationHandler> =
        Provider { mapper.get() as ConfirmationErrorMapper }

    /** The SBP payments' API, made by the user's API factory [serviceFactory] gives. */
    @JvmStatic
    fun createForService(module: SbpErrorParserModule, serviceFactory: Provider<*>): Provider<PaymentApi> =
        Provider { (serviceFactory.get() as ServiceFactory).createService(PaymentApi::class.java) }
}
