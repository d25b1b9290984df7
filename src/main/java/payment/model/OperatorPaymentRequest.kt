/*
 * Gson body for an operator payment. The amount and field list are nullable, and Gson omits null
 * entries by default, so such keys are then left out of the request.
 */
package payment.model

import com.google.gson.annotations.SerializedName

class OperatorPaymentRequest(
        @SerializedName("operatorId")
        private var operatorId: Int,
        @SerializedName("debitAccountNumber")
        private val debitAccountNumber: String?,
        @SerializedName("amount")
        private val amount: Double?,
        @SerializedName("fields")
        private val fields: List<KeyValuePair>?
)
