/*
 * Kinds of transfer party; TransferForm defaults to OwnProduct alone.
 */
package app.payment.form

enum class PartyType {
  OwnProduct,
  OtherBankCard
}
