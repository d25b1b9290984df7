/*
 * Single-callback contract for reacting when help is requested.
 */
package app.cashback.deposit

interface TransferInfoActions {
    fun onHelpRequested()
}
