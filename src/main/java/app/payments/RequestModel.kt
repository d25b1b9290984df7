package app.payments

import payment.forms.PaymentFormType

/**
 * What the C2B subscription screen hands on for an SBP subscription or payment: the fields of the
 * QR payment request (SecurityRepositoryImpl copies them into QrPaymentRequest one by one, in this
 * order). The screen fills them in the same order.
 */
class RequestModel(
    val idempotentKey: String?,
    val debitAccountNumber: String?,
    val amount: Double?,
    val type: PaymentFormType?,
    val scenario: Any?,
    val qrcId: String?,
    val brandName: String?,
    val paymentPurpose: String?,
    val redirectUrl: String?,
    val subscriptionPurpose: String?,
    val subscriptionName: String?,
    val limitAmount: Double?,
    val legalName: String?,
    val subscribeEnabled: Boolean?
)
