/*
 * Date cell whose value object pairs a placeholder with the date, which is kept as raw text and
 * not parsed here.
 */
package app.drarotia.dto

import com.google.gson.annotations.SerializedName

class DateCellDto : BaseCellDto() {

    @SerializedName("value")
    val value: DatePlaceholderDto? = null

    @SerializedName("constraints")
    val constraints: CellConstraintsDto? = null

    /**
     * Both parts are optional and are read independently.
     */
    class DatePlaceholderDto {

        @SerializedName("placeholder")
        val placeholder: String? = null

        @SerializedName("date")
        val date: String? = null
    }
}
