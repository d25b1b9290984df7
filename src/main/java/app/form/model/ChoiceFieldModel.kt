/*
 * Gson model of a choice cell. It holds items, each with an id, title, field name and Boolean
 * value, and constraints that allow multiple choice or not, which is false by default.
 */
package app.form.model

import com.google.gson.annotations.SerializedName

class ChoiceFieldModel : InputCellDto() {

    @SerializedName("value")
    val value: List<ChoiceItem>? = null

    /**
     * An explicit JSON null replaces this non-null default with null.
     */
    @SerializedName("constraints")
    val constraints: ChoiceConstraints = ChoiceConstraints()

    class ChoiceItem {

        @SerializedName("id")
        val id: String? = null

        @SerializedName("value")
        val value: Boolean? = null

        @SerializedName("title")
        val title: String? = null

        @SerializedName("fieldName")
        val fieldName: String? = null
    }

    class ChoiceConstraints : Constraints() {

        @SerializedName("allowMultipleChoice")
        val allowMultipleChoice = false
    }
}
