/*
 * Gson-mapped payment reply holding status codes, account figures (balance, limit, avail), amount
 * and date bounds, and payment identifiers. Only extInfo is readable from outside; every field is
 * nullable, so a key missing from the JSON stays null rather than becoming zero.
 */
package payment.model2

import com.google.gson.annotations.SerializedName

class PaymentResponse {
    @SerializedName("result")
    private var result: String? = null

    @SerializedName("errCode")
    private var errCode: Int? = null

    @SerializedName("requestId")
    private var requestId: String? = null

    @SerializedName("description")
    private var description: String? = null

    @SerializedName("techInfo")
    private var techInfo: String? = null

    @SerializedName("resCode")
    private var resCode: String? = null

    @SerializedName("balance")
    private var balance: Double? = null

    @SerializedName("limit")
    private var limit: Double? = null

    @SerializedName("avail")
    private var avail: Double? = null

    @SerializedName("reqAmount")
    private var reqAmount: Double? = null

    @SerializedName("minAmount")
    private var minAmount: Double? = null

    @SerializedName("maxAmount")
    private var maxAmount: Double? = null

    @SerializedName("minDate")
    private var minDate: String? = null

    @SerializedName("maxDate")
    private var maxDate: String? = null

    /**
     * Mapped as Int, so a fractional JSON number here fails to parse.
     */
    @SerializedName("paymNumb")
    private var paymentNumber: Int? = null

    @SerializedName("billRegId")
    private var billRegistrationId: String? = null

    @SerializedName("paymDate")
    private var paymentDate: String? = null

    @SerializedName("extInfo")
    var extInfo: List<FormParameter>? = null
        private set
}
