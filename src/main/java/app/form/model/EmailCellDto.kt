/*
 * Email input cell. Its value holds a placeholder and the entered email, and it also has optional
 * base input constraints.
 */
package app.form.model

import com.google.gson.annotations.SerializedName

internal class EmailCellDto : InputCellDto() {

    @SerializedName("value")
    val value: EmailValue? = null

    @SerializedName("constraints")
    val constraints: Constraints? = null

    class EmailValue {

        @SerializedName("placeholder")
        val placeholder: String? = null

        @SerializedName("email")
        val email: String? = null
    }
}
