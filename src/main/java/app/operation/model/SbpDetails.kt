package app.operation.model

import app.operation.dto.OperationDto
import com.google.gson.annotations.SerializedName
import dto.Money
import payment.forms.PaymentForm

/**
 * What the SBP payment details endpoints answer (app.operation.network.OperationApi): one
 * operation with its details, the server's side of operations.OperationDetails (mapper.ResponseMapper
 * turns it into that). Dates are epoch milliseconds and money the server's amount and currency, as
 * in the operations history (OperationDto); status and direction come as their codes (position + 1,
 * 0 none, as operations.OperationStatus and OperationDirection read them).
 */
class SbpDetails(
    @SerializedName("paymentId") val paymentId: String,
    @SerializedName("additionalDocId") val additionalDocId: String?,
    @SerializedName("direction") val direction: Int,
    @SerializedName("description") val description: String?,
    @SerializedName("date") val date: Long,
    @SerializedName("executionDate") val executionDate: Long?,
    @SerializedName("amount") val amount: Money,
    @SerializedName("cashbackInfo") val cashbackInfo: OperationDto.CashbackInfo?,
    @SerializedName("logoUrl") val logoUrl: String?,
    @SerializedName("payerMessage") val payerMessage: String?,
    @SerializedName("status") val status: Int,
    @SerializedName("statusName") val statusName: String?,
    @SerializedName("statusDescription") val statusDescription: String?,
    @SerializedName("category") val category: String?,
    @SerializedName("docType") val docType: Int,
    @SerializedName("type") val type: Int,
    @SerializedName("turnover") val turnover: Turnover?,
    @SerializedName("constraints") val constraints: OperationDto.Constraints?,
    @SerializedName("form") val form: PaymentForm?,
    @SerializedName("mcc") val mccCode: String?
) {
    /** The turnover's coefficient, its kind (2 roubles, 3 currency) and the amount it counts. */
    class Turnover(
        @SerializedName("coefficient") val coefficient: Double,
        @SerializedName("coefficientType") val coefficientType: Int,
        @SerializedName("amount") val amount: Money
    )
}
