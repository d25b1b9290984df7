/*
 * Wraps the request string in a ValueRequest and sends it to createQrPayment. It pairs the
 * response with a PaymentMethodsInfoMapper bound to this repository, so the mapper can read
 * urlTemplateProcessor.
 */
package app.sbp.data

import app.limits.model.LimitInfo
import app.limits.model.ProductType
import app.livedata.ScreenDensityResolver
import app.sbp.api2.QrPaymentApi
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import transferdto.ValueRequest

class PaymentMethodsRepositoryImpl(
    val api: QrPaymentApi,
    val urlTemplateProcessor: ScreenDensityResolver
) : PaymentMethodsRepository {
    override fun loadPaymentMethods(requestData: String): SingleMap<*, LimitInfo> {
        val single = api.createQrPayment(ValueRequest(requestData))
        val mapper = PaymentMethodsInfoMapper(this)
        return SingleMap(single, mapper)
    }

    companion object {
        /**
         * Matches the scenario names exactly and case-sensitively. Null or any other string gives
         * Unknown, and PaymentMethodsInfoMapper relies on this for both SBP forms.
         */
        fun String?.parseType(): ProductType = when (this) {
            "Subscription" -> ProductType.Subscription
            "SubscriptionWithPayment" -> ProductType.SubscriptionWithPayment
            "PaymentOpenAmount" -> ProductType.PaymentOpenAmount
            "Payment" -> ProductType.Payment
            else -> ProductType.Unknown
        }
    }
}
