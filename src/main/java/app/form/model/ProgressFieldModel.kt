/*
 * Gson model of a progress cell whose value holds a value Int and an endProgress Int, both
 * nullable.
 */
package app.form.model

import com.google.gson.annotations.SerializedName

class ProgressFieldModel : CellDto() {

    @SerializedName("value")
    val value: ProgressValue? = null

    class ProgressValue {

        @SerializedName("value")
        val value: Int? = null

        @SerializedName("endProgress")
        val endProgress: Int? = null
    }
}
