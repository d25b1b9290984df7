package app.payment

import java.io.Serializable
import money.Money

/**
 * Serializable so it can be passed in bundles; params keep insertion order.
 */
class PaymentOperation(
    val operationId: String?,
    val operationStatus: Int,
    val params: LinkedHashMap<String, String>?,
    val amount: Money?,
    val currency: String?,
    val recipient: String?,
    val comment: String?
) : Serializable
