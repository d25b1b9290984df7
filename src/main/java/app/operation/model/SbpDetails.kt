package app.operation.model

import app.operation.dto.OperationDto
import app.payment.request.PayeeBank
import com.google.gson.annotations.SerializedName
import dto.Money
import payment.forms.PaymentForm
import transferdto.Account

/**
 * What the SBP payment details endpoints answer (app.operation.network.OperationApi): one
 * operation with its details, the server's side of operations.OperationDetails (mapper.ResponseMapper
 * turns it into that) and of the operation details sheet's rows (interactor.OpDetsInteractorImpl). Dates are epoch
 * milliseconds and money the server's amount and currency, as in the operations history (OperationDto); status and
 * direction come as their codes (position + 1, 0 none, as operations.OperationStatus and OperationDirection read
 * them). The sheet's fields follow the SBP transfer's details before confirmation (app.payment.request.TransferDetails:
 * payee, payee's bank, debit account, commission, creation date); the rest are named as the sheet names them.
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
    /** The operation's name, the sheet's heading. */
    @SerializedName("operationName")
    val operationName: String? = null

    @SerializedName("payeeName")
    val payeeName: String? = null

    @SerializedName("payeePhone")
    val payeePhone: String? = null

    /** The counterparty's bank (its name as title, its logo URL template as value). */
    @SerializedName("payeeBank")
    val payeeBank: PayeeBank? = null

    @SerializedName("debitAccount")
    val debitAccount: Account? = null

    @SerializedName("commission")
    val commission: Money? = null

    /** When the operation was made, epoch millis; 0 when the answer has none. */
    @SerializedName("createDate")
    val createDate: Long = 0

    /** The merchant's (TSP's) name. */
    @SerializedName("tspName")
    val tspName: String? = null

    /** The operation's own comment, below the details. */
    @SerializedName("comment")
    val comment: String? = null

    /** The operation's id in the SBP. */
    @SerializedName("operationId")
    val operationId: String? = null

    /** The turnover's coefficient, its kind (2 roubles, 3 currency) and the amount it counts. */
    class Turnover(
        @SerializedName("coefficient") val coefficient: Double,
        @SerializedName("coefficientType") val coefficientType: Int,
        @SerializedName("amount") val amount: Money
    )
}
