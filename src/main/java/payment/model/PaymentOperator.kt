/*
 * Gson model of one payment operator as the server sends it. Each property has a private setter,
 * so values come only from deserialization, and a missing key leaves the default: false, 0 or
 * null. The fields list holds the PaymentField inputs for this operator.
 */
package payment.model

import com.google.gson.annotations.SerializedName
import dto.Money

class PaymentOperator {

    @SerializedName("canTemplate")
    var canTemplate: Boolean = false
        private set

    @SerializedName("operatorId")
    var operatorId: Int = 0
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("logoUrl")
    var logoUrl: String? = null
        private set

    @SerializedName("logoUrlDefault")
    var logoUrlDefault: String? = null
        private set

    @SerializedName("paymentInfo")
    var paymentInfo: String? = null
        private set

    @SerializedName("requisitesInfo")
    var requisitesInfo: String? = null
        private set

    /**
     * Typed Any?, so Gson fills it with whatever JSON shape arrives: a string as String, a number
     * such as 12 as the Double 12.0, an object as a map, or a list.
     */
    @SerializedName("debitAccountNumber")
    var debitAccountNumber: Any? = null
        private set

    @SerializedName("comment")
    private var comment: String? = null

    /**
     * minAmount and maxAmount are Money values, while amount below is a plain Double.
     */
    @SerializedName("minAmount")
    var minAmount: Money? = null
        private set

    @SerializedName("maxAmount")
    var maxAmount: Money? = null
        private set

    @SerializedName("fields")
    var fields: List<PaymentField>? = null
        private set

    @SerializedName("amount")
    var amount: Double? = null
        private set

}
