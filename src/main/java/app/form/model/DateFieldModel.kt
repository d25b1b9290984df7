/*
 * Gson model of a date cell. Its optional value holds the date text and a placeholder, and its
 * constraints add an Android input mask, an output mask and a date-creation error message.
 */
package app.form.model

import com.google.gson.annotations.SerializedName

class DateFieldModel : InputCellDto() {

    @SerializedName("value")
    val value: DateValue? = null

    @SerializedName("constraints")
    val constraints: DateConstraints? = null

    class DateConstraints : Constraints() {

        @SerializedName("maskAndroid")
        val maskAndroid: String? = null

        @SerializedName("maskOutput")
        val maskOutput: String? = null

        @SerializedName("dateCreationErrorMessage")
        val dateCreationErrorMessage: String? = null
    }

    class DateValue {

        @SerializedName("placeholder")
        val placeholder: String? = null

        @SerializedName("date")
        val date: String? = null
    }
}
