package component

import app.livedata.ServiceFactory
import app.sbp.api2.QrPaymentApi
import core.CoreModule
import javax.inject.Provider

/** The C2B subscription graph's QR payment API, created by the user component's API factory on each call. */
class ModuleFactory(
    private val module: CoreModule,
    private val factory: Provider<out ServiceFactory>
) : Provider<QrPaymentApi> {

    override fun get(): QrPaymentApi = factory.get().createService(QrPaymentApi::class.java)

    companion object {
        @JvmStatic
        fun create(module: CoreModule, factory: Provider<out ServiceFactory>) = ModuleFactory(module, factory)
    }
}
