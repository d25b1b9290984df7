/*
 * Root of a parsed form screen. It has a header and content, where the content has a title,
 * sections and screen-level actions. Each action carries a type, design type, title and the
 * isEnable and dependsOnRequiredCells flags.
 */
package app.form.model

import com.google.gson.annotations.SerializedName

class ScreenDto {

    @SerializedName("header")
    val header: HeaderDto? = null

    @SerializedName("content")
    val content: ScreenContentDto? = null

    /**
     * Unlike InputCellDto.Action, its enabled flag starts as null and is not derived from
     * dependsOnRequiredCells.
     */
    class ScreenActionDto {

        @SerializedName("type")
        val type: String? = null

        @SerializedName("designType")
        val designType: String? = null

        @SerializedName("title")
        val title: String? = null

        @SerializedName("isEnable")
        val enabled: Boolean? = null

        @SerializedName("dependsOnRequiredCells")
        val dependsOnRequiredCells: Boolean? = null
    }

    class ScreenContentDto {

        @SerializedName("title")
        val title: String? = null

        @SerializedName("sections")
        val sections: List<SectionDto>? = null

        @SerializedName("actions")
        val actions: List<ScreenActionDto>? = null
    }
}
