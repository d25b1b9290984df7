/*
 * Gson-mapped deposit offer push: nullable id and secret, a numeric depositId, an offer image URL
 * and the offer's description.
 */
package app.remote.dto

import com.google.gson.annotations.SerializedName

@Suppress("unused")
internal class DepositOfferDto(@SerializedName("id") val id: String?,
                               @SerializedName("secret") val secret: String?,
                               @SerializedName("depositId") val depositId: Int?,
                               @SerializedName("offerImageUrl") val offerImageUrl: String?,
                               @SerializedName("offerDescription") val offerDescription: String?) : PushPayload()
