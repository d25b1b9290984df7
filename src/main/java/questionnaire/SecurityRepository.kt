package questionnaire

import app.payments.PaymentAction
import app.payments.RequestModel
import d4.ConversionAccount
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.core.Completable

interface SecurityRepository {

    /**
     * Either implementation may throw when the account is null.
     */
    fun submitRequest(conversionAccount: ConversionAccount?): Completable

    fun buildRequest(action: PaymentAction?, payment: RequestModel?): SingleMap
}
