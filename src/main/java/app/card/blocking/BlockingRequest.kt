/*
 * Request body for Gson in which blocking is always true and the pseudonym is optional.
 */
package app.card.blocking

import com.google.gson.annotations.SerializedName

class BlockingRequest(pseudonym: String?) {
    @SerializedName("blocking")
    private val blocking: Boolean = true

    @SerializedName("pseudonym")
    private val pseudonym: String? = pseudonym
}
