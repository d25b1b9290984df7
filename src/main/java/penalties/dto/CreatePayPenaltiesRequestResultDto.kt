/*
 * Gson response to the penalty payment request, carrying only createId.
 */
package penalties.dto

import com.google.gson.annotations.SerializedName

data class CreatePayPenaltiesRequestResultDto(
    @SerializedName("createId") val createId: Int,
)
