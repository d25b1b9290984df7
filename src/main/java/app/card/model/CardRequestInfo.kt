/*
 * Gson-mapped reply carrying an integer createId, 0 if absent, plus optional request and
 * userMessage strings.
 */
package app.card.model

import com.google.gson.annotations.SerializedName

class CardRequestInfo {
    @SerializedName("createId")
    var createId = 0
    @SerializedName("request")
    var request: String? = null
    @SerializedName("userMessage")
    var userMessage: String? = null
}
