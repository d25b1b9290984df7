/*
 * Holds debit and credit account numbers as two required strings.
 */
package app.payment.model3

class TransferAccounts(
    val debitNumber: String,
    val creditNumber: String,
)
