/*
 * Five product kinds; reordering the entries changes their ordinal values.
 */
package app.limits.model

enum class ProductType {

    Subscription,
    PaymentOpenAmount,
    Payment,
    SubscriptionWithPayment,
    Unknown
}
