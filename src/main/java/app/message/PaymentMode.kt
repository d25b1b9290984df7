/*
 * Enum of three payment modes: Card110, Mixed and Unknown.
 */
package app.message

enum class PaymentMode {
    Card110, Mixed, Unknown
}
