package app.creditinfo.ui

/**
 * The state of one payment of a credit's schedule, as the payments list (CreditPaymentsFragment) and the payment's
 * details (PaymentDetailsDialog) colour and name it.
 */
enum class PaymentStatus {
    EXPIRED,
    PAID,
    UNKNOWN
}
