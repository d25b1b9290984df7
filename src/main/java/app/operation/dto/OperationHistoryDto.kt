/*
 * Gson shape of an operation list: the "total" Int plus OperationDto items taken from the
 * "collection" key.
 */
package app.operation.dto

import com.google.gson.annotations.SerializedName

data class OperationHistoryDto(
    @SerializedName("total") val total: Int,
    @SerializedName("collection") val items: List<OperationDto>
)
