/*
 * Gson model of the created donation's id, which stays zero when the key is absent.
 */
package app.charity

import com.google.gson.annotations.SerializedName

class CreateIdResponse {
    @SerializedName("createId")
    var createId: Int = 0
}
