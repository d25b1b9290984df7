/*
 * Gson-mapped input field whose name, value and type are readable, while description, regexp and
 * the required flag are parsed but private. Appears as extInfo entries in PaymentStepResponse.
 */
package payment.model2

import com.google.gson.annotations.SerializedName

class FormField {
    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("value")
    var value: String? = null
        private set

    @SerializedName("type")
    var type: String? = null
        private set

    @SerializedName("description")
    private var description: String? = null

    @SerializedName("regexp")
    private var regexp: String? = null

    @SerializedName("required")
    private var required = false
}
