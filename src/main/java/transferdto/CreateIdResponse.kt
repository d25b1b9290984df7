/*
 * Gson DTO with a single integer createId, 0 when absent from the JSON.
 */
package transferdto

import com.google.gson.annotations.SerializedName

class CreateIdResponse {
    @SerializedName(value = "createId")
    val createId = 0
}
