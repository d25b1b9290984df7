/*
 * Gson response body of a PIN change, carrying the server's createId.
 */
package cardpin

import com.google.gson.annotations.SerializedName

class CreatedCardId {

    @SerializedName("createId")
    val createId: Int = 0
}
