/*
 * Gson fills createId by reflection; callers can read but never assign it.
 */
package api.request

import com.google.gson.annotations.SerializedName

class CreateIdResponse {

    @SerializedName("createId")
    var createId: String? = null
        private set
}
