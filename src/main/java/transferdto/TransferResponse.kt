/*
 * Gson DTO for a transfer step's response: a type string, an optional PaymentForm, a canRefresh
 * flag that defaults to false, and TransferData.
 */
package transferdto

import com.google.gson.annotations.SerializedName
import payment.forms.PaymentForm

class TransferResponse {
    @SerializedName(value = "type")
    val type: String? = null

    @SerializedName(value = "form")
    val form: PaymentForm? = null

    @SerializedName(value = "canRefresh")
    val canRefresh = false

    @SerializedName(value = "data")
    val data: TransferData? = null
}
