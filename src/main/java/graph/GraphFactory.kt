package graph

import app.livedata.ScreenDensityResolver
import app.sbp.api2.QrPaymentApi
import app.sbp.data.PaymentMethodsRepositoryImpl
import javax.inject.Provider

/** A new payment-methods repository over the QR payment API and the URL resolver on each call (the C2B subscription graph's). */
class GraphFactory(
    private val api: Provider<out QrPaymentApi>,
    private val resolver: Provider<out ScreenDensityResolver>
) : Provider<PaymentMethodsRepositoryImpl> {

    override fun get() = PaymentMethodsRepositoryImpl(api.get(), resolver.get())

    companion object {
        @JvmStatic
        fun create(api: Provider<out QrPaymentApi>, resolver: Provider<out ScreenDensityResolver>) = GraphFactory(api, resolver)
    }
}
