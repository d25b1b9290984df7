/*
 * Error kinds the transfer screen reports through showChooserError.
 */
package app.dialog2

enum class TransferError {

    SrcAccountNotSelected,

    NotEnoughMoney,

    Network,

    ApiError;
}
