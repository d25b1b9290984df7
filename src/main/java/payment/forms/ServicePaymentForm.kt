/*
 * Form for paying an operator chosen by operatorId, with a name, logo, comment, Money limits and a
 * list of PaymentField inputs. All of those are private, so only paymentInfo and requisitesInfo
 * can be read from outside. The type is always A3.
 */
package payment.forms

import com.google.gson.annotations.SerializedName
import dto.Money
import payment.model.PaymentField

class ServicePaymentForm : PaymentForm() {

    @SerializedName("operatorId")
    private val operatorId = 0

    @SerializedName("name")
    private val name: String? = null

    @SerializedName("logoUrl")
    private val logoUrl: String? = null

    @SerializedName("comment")
    private val comment: String? = null

    /**
     * minAmount and maxAmount use Money, unlike the Double amount inherited from PaymentForm.
     */
    @SerializedName("minAmount")
    private val minAmount: Money? = null

    @SerializedName("maxAmount")
    private val maxAmount: Money? = null

    @SerializedName("fields")
    private val fields: List<PaymentField>? = null

    @SerializedName("paymentInfo")
    val paymentInfo: String? = null

    @SerializedName("requisitesInfo")
    val requisitesInfo: String? = null

    override fun getType(): PaymentFormType {
        return PaymentFormType.A3
    }
}
