/*
 * One driver document as deserialized by Gson. Name is the only field declared nullable.
 */
package penalties.dto

import com.google.gson.annotations.SerializedName

data class GetDriverDocumentsResultItemDto(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("document") val document: String,
    @SerializedName("type") val type: String,
)
