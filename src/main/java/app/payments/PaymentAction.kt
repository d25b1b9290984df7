/*
 * Two payment actions: subscribing or making a payment.
 */
package app.payments

enum class PaymentAction {
    Subscribe,
    MakePayment
}
