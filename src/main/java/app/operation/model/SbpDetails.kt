package app.operation.model

import app.operation.dto.OperationDto
import app.payment.request.PayeeBank
import com.google.gson.annotations.SerializedName
import dto.Money
import payment.forms.PaymentForm
import transferdto.Account

/**
 * An SBP operation's details as app.operation.network.OperationApi's payDetails and pull details calls answer
 * them, for the operation details sheet (interactor.OpDetsInteractorImpl maps them to its payments.OperationItem).
 * Written from the sheet's rows; the field names follow the SBP transfer's details before confirmation
 * (app.payment.request.TransferDetails: payee, payee's bank, payer's message, debit account, amount, commission,
 * creation date) and the operations list's entry (app.operation.dto.OperationDto: its constraints and repeat form),
 * which are the server's names for the same things; the rest (operation name, status, direction, the merchant's
 * name, the operation's comment and id) are named as the sheet names them.
 */
class SbpDetails {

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

    @SerializedName("payerMessage")
    val payerMessage: String? = null

    @SerializedName("debitAccount")
    val debitAccount: Account? = null

    @SerializedName("amount")
    val amount: Money? = null

    @SerializedName("commission")
    val commission: Money? = null

    /** When the operation was made, epoch millis; 0 when the answer has none. */
    @SerializedName("createDate")
    val createDate: Long = 0

    /** payments.OperationStatus' codes: 1 rejected, 2 accepted, 3 processing. */
    @SerializedName("status")
    val status: Int = 0

    /** 1 incoming, 2 outgoing; 3 and 4 the same for a merchant's (B2C/C2B) operation. */
    @SerializedName("direction")
    val direction: Int = 0

    /** The merchant's (TSP's) name. */
    @SerializedName("tspName")
    val tspName: String? = null

    /** The operation's own comment, below the details. */
    @SerializedName("comment")
    val comment: String? = null

    /** The operation's id in the SBP. */
    @SerializedName("operationId")
    val operationId: String? = null

    /** Which of receipt, share and repeat the operation allows. */
    @SerializedName("constraints")
    val constraints: OperationDto.Constraints? = null

    /** The form that repeats the operation. */
    @SerializedName("form")
    val form: PaymentForm? = null
}
