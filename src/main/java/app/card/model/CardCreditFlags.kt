/*
 * Request body that Gson serializes from its three private fields. Kotlin generates no getters for
 * them, so only reflection-based serialization reads them.
 */
package app.card.model

import com.google.gson.annotations.SerializedName

class CardCreditFlags(
    @SerializedName("cardId") private val cardId: Int,
    @SerializedName("enabled") private val enabled: Boolean,
    @SerializedName("creditId") private val creditId: Int
)
