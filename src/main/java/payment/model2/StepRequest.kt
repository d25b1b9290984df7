/*
 * Outgoing body for one form step, carrying subject type, the collected parameters in insertion
 * order, the step and the request id; init copies each constructor parameter into its field.
 */
package payment.model2

import com.google.gson.annotations.SerializedName

class StepRequest(
    paymentSubjectType: String,
    parameters: LinkedHashMap<String, Any?>?,
    step: String,
    requestId: String
) {

    @SerializedName("paymSubjTp")
    private val paymentSubjectType: String

    @SerializedName("params")
    private val parameters: Map<String, Any?>?

    @SerializedName("step")
    private val step: String

    @SerializedName("requestId")
    private val requestId: String

    init {
        this.paymentSubjectType = paymentSubjectType
        this.parameters = parameters
        this.step = step
        this.requestId = requestId
    }
}
