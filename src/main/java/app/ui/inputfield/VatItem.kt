/*
 * Row model for one BankTaxInfo rate; title is its taxText, and refresh sets selected.
 */
package app.ui.inputfield

import app.bank.model.BankTaxInfo

class VatItem(
    val model: BankTaxInfo,
    val inputField: VatInputField
) {
    var selected = false

    val title = model.taxText
}
