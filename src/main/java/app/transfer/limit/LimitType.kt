/*
 * Kinds of limit that a ChangeLimitRequest carries, including an Undefined value.
 */
package app.transfer.limit

enum class LimitType {
    TransfersByOrders,
    TransfersBySbp,
    PaymentsByQr,
    Undefined
}
