/*
 * Gson-mapped offer push payload: PushMessageMapper turns it into an ApprovedState keyed by
 * offerId (JSON "id") and secret.
 */
package app.remote.dto

import com.google.gson.annotations.SerializedName

internal class OfferPushPayload : PushPayload() {
    @SerializedName("id") val offerId: String? = null
    @SerializedName("secret") val secret: String? = null
    @SerializedName("iconImageUrl") val iconImageUrl: String? = null
    @SerializedName("offerImageUrl") val offerImageUrl: String? = null
    @SerializedName("offerDescription") val offerDescription: String? = null
}
