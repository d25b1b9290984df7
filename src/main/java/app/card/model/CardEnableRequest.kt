/*
 * Request body whose private enabled and cardId fields are serialized by Gson under those keys.
 */
package app.card.model

import com.google.gson.annotations.SerializedName

class CardEnableRequest(
    @SerializedName("enabled") private val enabled: Boolean,
    @SerializedName("cardId") private val cardId: Int
)
