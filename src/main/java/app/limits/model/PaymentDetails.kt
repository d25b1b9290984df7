package app.limits.model

import java.io.Serializable
import money.Money

/**
 * Parsed details of an SBP subscription or C2B payment form; fields the form type does not carry
 * stay null.
 */
class PaymentDetails(

    val type: ProductType,
    val qrcId: String?,
    val brandName: String?,
    val redirectUrl: String?,
    val subscriptionPurpose: String?,
    val subscriptionName: String?,
    val paymentPurpose: String?,
    val subscribeEnabled: Boolean?,
    val amount: Money?,
    val limitAmount: Double?,
    val legalName: String?,
    val idempotentKey: String?

) : Serializable
