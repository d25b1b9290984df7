/*
 * Outgoing payment body that Gson writes under short JSON names such as paymSubjTp and paymExtId.
 * The constructor values go into private fields in init; the caller's LinkedHashMap is stored as
 * parameters, so Gson writes its entries in insertion order.
 */
package payment.model2

import com.google.gson.annotations.SerializedName

class PaymentRequest(
    paymentSubjectType: String,
    parameters: LinkedHashMap<String, Any?>?,
    paymentExternalId: String,
    amount: String?, requestId: String,
    debitAccountNumber: String?
) {

    @SerializedName("paymSubjTp")
    private val paymentSubjectType: String

    @SerializedName("params")
    private val parameters: Map<String, Any?>?

    @SerializedName("paymExtId")
    private val paymentExternalId: String

    @SerializedName("amount")
    private val amount: String?

    @SerializedName("feeSum")
    private val feeSum = 0

    @SerializedName("requestId")
    private val requestId: String

    @SerializedName("debitAccountNumber")
    private val debitAccountNumber: String?

    init {
        // Constructor parameters shadow the fields, so this. is needed for each assignment;
        // amount, parameters and debitAccountNumber may be null, and Gson leaves null fields out
        // by default.
        this.paymentSubjectType = paymentSubjectType
        this.parameters = parameters
        this.paymentExternalId = paymentExternalId
        this.amount = amount
        this.requestId = requestId
        this.debitAccountNumber = debitAccountNumber
    }


}
