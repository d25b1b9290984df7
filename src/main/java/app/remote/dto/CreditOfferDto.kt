/*
 * Gson-mapped credit offer push: nullable id and secret, an icon URL, a credit offer image URL and
 * its description text.
 */
package app.remote.dto

import com.google.gson.annotations.SerializedName

@Suppress("unused")
internal class CreditOfferDto(@SerializedName("id") val id: String?,
                              @SerializedName("secret") val secret: String?,
                              @SerializedName("iconImageUrl") val iconImageUrl: String?,
                              @SerializedName("creditOfferImageUrl") val creditOfferImageUrl: String?,
                              @SerializedName("creditOfferDescription") val creditOfferDescription: String?) :
    PushPayload()
