/*
 * Gson fills createId, which stays 0 when absent and which callers cannot set.
 */
package app.pin.model

import com.google.gson.annotations.SerializedName

public class CreateIdResponse {
    @SerializedName("createId")
    var createId: Int = 0
        private set
}
