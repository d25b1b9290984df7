/*
 * Base for payments that name a payee. It stores the payee's name, account, INN, KPP, bank name,
 * correspondent account and BIK, plus purpose, VAT, UIN and income type code. The type tag, debit
 * account and amount go to PaymentDocument.
 */
package lorrarix

import com.google.gson.annotations.SerializedName

/**
 * Abstract, so only subclasses such as OutgoingDocument and TaxDocument fix the type string; Gson
 * writes these fields and the inherited ones into one JSON object.
 */
abstract class PayeeDocument(
    type: String?,
    debitAccountNumber: String?,
    @field:SerializedName("payeeName") private val payeeName: String?,
    @field:SerializedName("payeeAccount") private val payeeAccount: String?,
    @field:SerializedName("payeeInn") private val payeeInn: String?,
    @field:SerializedName("payeeKpp") private val payeeKpp: String?,
    @field:SerializedName("payeeBankName") private val payeeBankName: String?,
    @field:SerializedName("payeeBankCorrAccount") private val payeeBankCorrAccount: String?,
    @field:SerializedName("payeeBankBik") private val payeeBankBik: String?,
    @field:SerializedName("purpose") private val purpose: String?,
    @field:SerializedName("vat") private val vat: Int?,
    @field:SerializedName("vatText") private val vatText: String?,
    @field:SerializedName("uin") private val uin: String?,
    @field:SerializedName("incomeTypeCode") private val incomeTypeCode: Int?,
    amount: Double
) : PaymentDocument(type, debitAccountNumber, amount)
