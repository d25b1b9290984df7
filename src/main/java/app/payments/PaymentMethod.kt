/*
 * Payment methods; SbpPayments is the only constant.
 */
package app.payments

enum class PaymentMethod {
    SbpPayments
}
