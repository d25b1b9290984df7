package services

import app.creditrequest.di.CreditRequestModule
import app.livedata.ServiceFactory
import app.loan.application.ElmaCreditApi
import javax.inject.Provider

/** The credit request API, created by the service factory the provider gives (the user's). */
class ServiceHolderFactory(
    private val module: CreditRequestModule,
    private val serviceFactory: Provider<out ServiceFactory>
) : Provider<ElmaCreditApi> {

    override fun get(): ElmaCreditApi = serviceFactory.get().createService(ElmaCreditApi::class.java)

    companion object {
        @JvmStatic
        fun create(module: CreditRequestModule, serviceFactory: Provider<out ServiceFactory>) = ServiceHolderFactory(module, serviceFactory)
    }
}
