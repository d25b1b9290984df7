/*
 * Gson response body; createId stays null when the JSON lacks that key.
 */
package app.accounts

import com.google.gson.annotations.SerializedName

class CreateIdResponse {

    @SerializedName("createId")
    var createId: String? = null
        private set
}
