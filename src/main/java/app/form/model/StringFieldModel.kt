/*
 * Gson model of a string cell: a nullable String value and constraints that may carry a mask.
 */
package app.form.model

import com.google.gson.annotations.SerializedName

class StringFieldModel : InputCellDto() {

    @SerializedName("value")
    val value: String? = null
    @SerializedName("constraints")
    val constraints: StringConstraints? = null

    class StringConstraints : Constraints() {

        @SerializedName("mask")
        val mask: String? = null
    }
}
