/*
 * Gson-mapped reply to a step request: result and description, paymentId and next step, the
 * PaymentStep parameters and FormField extInfo. Non-null numbers such as errCode and balance stay
 * 0 when the JSON omits them.
 */
package payment.model2

import com.google.gson.annotations.SerializedName

class PaymentStepResponse {
    @SerializedName("result")
    var result: String? = null
        private set

    @SerializedName("errCode")
    private var errCode = 0

    @SerializedName("requestId")
    var requestId: String? = null
        private set

    @SerializedName("description")
    var description: String? = null
        private set

    @SerializedName("techInfo")
    private var techInfo: String? = null

    @SerializedName("resCode")
    private var resCode: String? = null

    @SerializedName("balance")
    private var balance = 0.0

    @SerializedName("limit")
    private var limit = 0.0

    @SerializedName("avail")
    private var avail = 0.0

    @SerializedName("paymentId")
    var paymentId = 0
        private set

    @SerializedName("step")
    private var step = 0

    @SerializedName("next")
    var next: String? = null
        private set

    /**
     * Null if the reply has no parameters key.
     */
    @SerializedName("parameters")
    var parameters: List<PaymentStep>? = null
        private set

    @SerializedName("extInfo")
    var extInfo: List<FormField>? = null
        private set
}
