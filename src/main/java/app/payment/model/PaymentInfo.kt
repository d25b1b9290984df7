package app.payment.model

import java.io.Serializable

class PaymentInfo(
    val title: String?,
    val description: String?,
    val amount: Double?
) : Serializable {
    // Never set by the constructor
    val fee: Double? = null
}
