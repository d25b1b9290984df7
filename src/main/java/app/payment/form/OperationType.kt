/*
 * An enum with two values; TransferForm defaults mainOperationType to Debit.
 */
package app.payment.form

enum class OperationType {
  Debit,
  Credit
}
