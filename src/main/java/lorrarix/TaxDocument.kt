/*
 * A tax payment typed XDocTax. It sends every PayeeDocument field plus the payer's INN and
 * field101 and field104 through field109, each under the JSON key of the same name.
 */
package lorrarix

import com.google.gson.annotations.SerializedName

/**
 * The eight tax parameters sit between incomeTypeCode and amount, so positional callers must keep
 * that order. None has an accessor, so they exist only for serialization.
 */
class TaxDocument(
    debitAccountNumber: String?,
    payeeName: String?,
    payeeAccount: String?,
    payeeInn: String?,
    payeeKpp: String?,
    payeeBankName: String?,
    payeeBankCorrAccount: String?,
    payeeBankBik: String?,
    purpose: String?,
    vat: Int?,
    vatText: String?,
    uin: String?,
    incomeTypeCode: Int?,
    @field:SerializedName("payerInn") private val payerInn: String?,
    @field:SerializedName("field101") private val field101: String?,
    @field:SerializedName("field104") private val field104: String?,
    @field:SerializedName("field105") private val field105: String?,
    @field:SerializedName("field106") private val field106: String?,
    @field:SerializedName("field107") private val field107: String?,
    @field:SerializedName("field108") private val field108: String?,
    @field:SerializedName("field109") private val field109: String?,
    amount: Double
) : PayeeDocument(
    "XDocTax", debitAccountNumber, payeeName, payeeAccount, payeeInn,
    payeeKpp, payeeBankName, payeeBankCorrAccount, payeeBankBik,
    purpose, vat, vatText, uin, incomeTypeCode, amount
)
