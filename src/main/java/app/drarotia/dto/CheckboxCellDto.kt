/*
 * Checkbox cell whose value defaults to false; its constraints extend the shared block with two
 * terms fields.
 */
package app.drarotia.dto

import com.google.gson.annotations.SerializedName

class CheckboxCellDto : BaseCellDto() {

    @SerializedName("value")
    val value: Boolean = false

    @SerializedName("constraints")
    val constraints: TermsConstraintsDto? = null

    /**
     * Adds termsUrl and termsLink to the inherited flags; both stay null when absent.
     */
    class TermsConstraintsDto : CellConstraintsDto() {

        @SerializedName("termsUrl")
        val termsUrl: String? = null

        @SerializedName("termsLink")
        val termsLink: String? = null
    }
}
