package payments

import app.livedata.ScreenDensityResolver
import app.sbp.data.PaymentMethodsRepositoryImpl
import app.sbp.api2.QrPaymentApi
import javax.inject.Provider

/**
 * The provider of the [PaymentMethodsRepositoryImpl] binding, written from its callers: confirmation.wiring.ServiceFactory
 * .forPaymentMethodsRepository takes it as the upstream provider of case 3; each call builds a new repository over the
 * QR payment API and URL template processor its providers give, as an unscoped binding does.
 */
class PaymentMethodsRepositoryProvider(
    private val api: Provider<out QrPaymentApi>,
    private val urlTemplateProcessor: Provider<out ScreenDensityResolver>
) : Provider<PaymentMethodsRepositoryImpl> {
    override fun get(): PaymentMethodsRepositoryImpl = PaymentMethodsRepositoryImpl(api.get(), urlTemplateProcessor.get())
}
