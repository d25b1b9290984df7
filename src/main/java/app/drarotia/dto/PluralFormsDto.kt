/*
 * Holds three word forms and turns them into a FormOption.
 */
package app.drarotia.dto

import com.google.gson.annotations.SerializedName
import app.questions.model.FormOption

class PluralFormsDto {
    @SerializedName("from1")
    val from1: String? = null

    @SerializedName("from234")
    val from234: String? = null

    @SerializedName("fromOther")
    val fromOther: String? = null

    /**
     * Passes from1, from234 and fromOther in that order, replacing each null form with an empty
     * string, and passes 0 as the last argument.
     */
    fun toPluralForms(): FormOption {
        return FormOption(
            from1.orEmpty(),
            from234.orEmpty(),
            fromOther.orEmpty(),
            0
        )
    }
}
