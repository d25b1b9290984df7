package app.conversion

import app.payments.PaymentMethod
import java.io.Serializable

/**
 * The consents a C2B subscription submits before its request: the URLs of the documents the user
 * agreed to, sent through the payment method's consent call (SBP, the only method there is).
 */
class ConversionAccount(val payload: List<String>) : Serializable {

    val method: PaymentMethod
        get() = PaymentMethod.SbpPayments
}
