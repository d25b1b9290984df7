/*
 * Client personal data kept as plain strings, with an optional identity document and optional
 * transfer accounts.
 */
package app.payment.model3

class ClientProfile(
    val fullName: String,
    val birthDate: String,
    val birthPlace: String,
    val mobilePhone: String,
    val address: String,
    val document: IdentityDocument?,
    val accounts: TransferAccounts?
)
