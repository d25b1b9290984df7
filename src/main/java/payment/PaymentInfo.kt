/*
 * Gson-mapped payment id read from paymentId; it is zero when the field is absent.
 */
package payment

import com.google.gson.annotations.SerializedName

class PaymentInfo {
    @SerializedName("paymentId")
    val paymentId: Int = 0
}
