/*
 * Declares loading payment methods for a request string, mapped into a LimitInfo.
 */
package app.sbp.data

import app.limits.model.LimitInfo
import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface PaymentMethodsRepository {

    fun loadPaymentMethods(requestData: String): SingleMap<*, LimitInfo>
}
