/*
 * Gson response holding an integer createId, which stays 0 when absent.
 */
package lorrarix

import com.google.gson.annotations.SerializedName

class CreateIdResponse {
    @SerializedName("createId")
    var createId = 0
        private set
}
