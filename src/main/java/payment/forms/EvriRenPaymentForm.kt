/*
 * Payment form for an operator, selected by operatorId, with a product name and a list of
 * FormParameter code/value entries. Its type comes from the class, not from the JSON.
 */
package payment.forms

import com.google.gson.annotations.SerializedName

class EvriRenPaymentForm : PaymentForm() {

    @SerializedName("operatorId")
    val operatorId = 0

    @SerializedName("parameters")
    val parameters: List<FormParameter>? = null

    @SerializedName("productName")
    val productName: String? = null

    /**
     * This is always EVRIREN.
     */
    override fun getType(): PaymentFormType {
        return PaymentFormType.EVRIREN
    }
}
