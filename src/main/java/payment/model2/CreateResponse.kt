/*
 * Gson-mapped creation reply exposing createId and the nested PaymentResponse; userMessage is
 * parsed but kept private.
 */
package payment.model2

import com.google.gson.annotations.SerializedName

class CreateResponse {
    @SerializedName("createId")
    var createId = 0
        private set

    @SerializedName("request")
    var request: PaymentResponse? = null
        private set

    @SerializedName("userMessage")
    private var userMessage: String? = null
}
