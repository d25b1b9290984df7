package app.drarotia.dto

import com.google.gson.annotations.SerializedName

/**
 * One section of a legacy form screen: its title, its design type and its cells (read by
 * DraroTiaMapper.mapSection).
 */
class DraroTiaSectionDto {

    @SerializedName("designType")
    val designType: String? = null

    @SerializedName("title")
    val title: String? = null

    @SerializedName("cells")
    val cells: List<DraroTiaCellDto?>? = null
}
