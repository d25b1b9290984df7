/*
 * Gson-mapped parameter used for PaymentResponse extInfo entries; every field is nullable, so
 * absent JSON keys stay null, and type is numeric here.
 */
package payment.model2

import com.google.gson.annotations.SerializedName

class FormParameter {
    @SerializedName("name")
    private var name: String? = null

    @SerializedName("value")
    private var value: String? = null

    @SerializedName("type")
    private var type: Int? = null

    @SerializedName("description")
    private var descriptions: String? = null

    @SerializedName("regexp")
    private var regexp: String? = null

    @SerializedName("required")
    private var isRequired: Boolean? = null
}
