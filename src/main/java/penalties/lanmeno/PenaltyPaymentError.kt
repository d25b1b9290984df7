/*
 * Error kinds that are passed with a message to the penalty list view's error methods.
 */
package penalties.lanmeno

enum class PenaltyPaymentError {
    NoProductSelected,
    NotEnoughMoney,
    ApiError,
    UnknownError
}
