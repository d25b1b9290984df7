/*
 * Gson-mapped shape of one operation record. Each property reads the JSON key named in its
 * @SerializedName, and the nested CashbackInfo, Constraints and Details types hold grouped
 * sub-objects. Nullable properties let the key be absent or null. OperationHistoryDto carries a
 * list of these under "collection".
 */
package app.operation.dto

import com.google.gson.annotations.SerializedName
import dto.Money
import payment.forms.PaymentForm

data class OperationDto(
    @SerializedName("id") val id: Int,
    @SerializedName("description") val description: String?,
    @SerializedName("date") val date: Long,
    @SerializedName("amount") val amount: Money,
    @SerializedName("cashbackInfo") val cashbackInfo: CashbackInfo?,
    @SerializedName("logoUrl") val logoUrl: String?,
    @SerializedName("payerMessage") val payerMessage: String?,
    @SerializedName("constraints") val constraints: Constraints?,
    @SerializedName("details") val details: Details,
    @SerializedName("form") val form: PaymentForm?
) {
    data class CashbackInfo(
        @SerializedName("ballCashbackAmount") val ballCashbackAmount: Money,
        @SerializedName("isBoostedCashback") val isBoostedCashback: Boolean,
        @SerializedName("title") val title: String,
        @SerializedName("hint") val hint: String
    )

    /**
     * Four flags read from the "constraints" object. Gson matches on the annotation value, not the
     * property name, so the key "repeate" must keep that spelling even if the property is renamed.
     */
    data class Constraints(
        @SerializedName("details") val details: Boolean,
        @SerializedName("repeate") val repeate: Boolean,
        @SerializedName("template") val template: Boolean,
        @SerializedName("receipt") val receipt: Boolean
    )

    /**
     * Nested "details" object, declared non-null, unlike cashbackInfo and constraints. Its "mcc"
     * key lands in mccCode, so renaming that property does not change the JSON name it reads.
     */
    data class Details(
        @SerializedName("paymentId") val paymentId: String,
        @SerializedName("additionalDocId") val additionalDocId: String?,
        @SerializedName("executionDate") val executionDate: Long,
        @SerializedName("status") val status: String?,
        @SerializedName("statusName") val statusName: String?,
        @SerializedName("statusDescription") val statusDescription: String?,
        @SerializedName("category") val category: String?,
        @SerializedName("type") val type: Int,
        @SerializedName("docType") val docType: Int,
        @SerializedName("coefficient") val coefficient: Double,
        @SerializedName("turnoverAmountTotal") val turnoverAmountTotal: Money?,
        @SerializedName("mcc") val mccCode: String?
    )
}
