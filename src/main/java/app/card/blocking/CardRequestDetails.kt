/*
 * Gson-mapped response with three string fields, of which only createId is exposed; each field
 * stays null when its key is missing.
 */
package app.card.blocking

import com.google.gson.annotations.SerializedName

class CardRequestDetails {
    @SerializedName("createId")
    private var createId: String? = null
    @SerializedName("request")
    private var request: String? = null
    @SerializedName("userMessage")
    private var userMessage: String? = null

    fun getCreateId(): String? {
        return createId
    }

}
