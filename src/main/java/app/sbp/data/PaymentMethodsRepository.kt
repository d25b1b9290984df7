package app.sbp.data

import app.limits.model.LimitInfo
import fb.q_2

/**
 * Loads the payment form and limits described by an opaque request string.
 */
interface PaymentMethodsRepository {

    fun loadPaymentMethods(requestData: String): q_2<*, LimitInfo>
}
