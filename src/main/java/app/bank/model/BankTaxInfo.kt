package app.bank.model

/**
 * The tax value is a Double; isPrimary marks the main entry.
 */
class BankTaxInfo(
    val id: String,
    val taxText: String,
    val tax: Double,
    val isPrimary: Boolean
) {
    /** The VAT rate in percent, [tax], as the transfer form sends it. */
    val rate: Double get() = tax
}
