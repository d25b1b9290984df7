package client

import apiholder.ApiFactoryHolder
import confirmation.wiring.ServiceFactory
import javax.inject.Provider

/**
 * The SBP payment API link of a screen's graph: [ServiceFactory] kind 2, which creates the
 * `app.sbp.api2.PaymentApi` from the service factory that [apiFactory] gives, for the data
 * module [module].
 */
object ClientFactory {

    @JvmStatic
    fun create(module: ApiFactoryHolder, apiFactory: Provider<*>): ServiceFactory =
        ServiceFactory.forPaymentApi(module, apiFactory)
}
