package app.form.model

import com.google.gson.annotations.SerializedName

/**
 * One section of a form screen: its design type, title and cells. Cells may be null in the list.
 */
class SectionDto {

    @SerializedName("designType")
    val type: String? = null

    @SerializedName("title")
    val title: String? = null

    @SerializedName("cells")
    val children: List<CellDto?>? = null
}
