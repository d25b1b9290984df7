/*
 * Gson-mapped cashback offer push: nullable id and secret, an icon URL, an offer image URL and the
 * offer's description text.
 */
package app.remote.dto

import com.google.gson.annotations.SerializedName

@Suppress("unused")
internal class CashbackOfferDto(@SerializedName("id") val id: String?,
                                @SerializedName("secret") val secret: String?,
                                @SerializedName("iconImageUrl") val iconImageUrl: String?,
                                @SerializedName("offerImageUrl") val offerImageUrl: String?,
                                @SerializedName("offerDescription") val offerDescription: String?) :
    PushPayload()
