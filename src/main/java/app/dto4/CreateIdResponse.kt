/*
 * Gson response model with an optional createId, which stays null when the field is absent.
 */
package app.dto4

import com.google.gson.annotations.SerializedName

class CreateIdResponse {
    @SerializedName("createId")
    val createId: String? = null
}
