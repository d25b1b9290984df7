/*
 * Holds the word forms for the from1, from234 and fromOther cases. toModel passes them unchanged,
 * in that order, to PluralForms.
 */
package app.form.model

import app.cells.PluralForms
import com.google.gson.annotations.SerializedName

class PluralFormsDto {

    @SerializedName("from1")
    val from1: String? = null

    @SerializedName("from234")
    val from234: String? = null

    @SerializedName("fromOther")
    val fromOther: String? = null

    internal fun toModel(): PluralForms =
        PluralForms(
            from1,
            from234,
            fromOther
        )
}
