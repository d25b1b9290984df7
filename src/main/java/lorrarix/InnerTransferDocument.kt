/*
 * An XDocInner transfer: it adds the credit account, payee name and INN, purpose, VAT and its
 * text, and an income type code to the debit account and amount that the parent classes send.
 */
package lorrarix

import com.google.gson.annotations.SerializedName

/**
 * Each field is private with no accessor, so it is only written out by Gson under its
 * SerializedName key.
 */
class InnerTransferDocument(
    debitAccountNumber: String?,
    @field:SerializedName("creditAccountNumber") private val creditAccountNumber: String?,
    @field:SerializedName("payeeName") private val payeeName: String?,
    @field:SerializedName("payeeInn") private val payeeInn: String?,
    @field:SerializedName("purpose") private val purpose: String?,
    @field:SerializedName("vat") private val vat: Int?,
    @field:SerializedName("vatText") private val vatText: String?,
    @field:SerializedName("incomeTypeCode") private val incomeTypeCode: Int?,
    amount: Double
) : InnerPaymentDocument(debitAccountNumber, amount)
