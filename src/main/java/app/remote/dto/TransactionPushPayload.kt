package app.remote.dto

import com.google.gson.annotations.SerializedName
import dto.Money

/**
 * The "id" JSON field holds the transaction id, and the mapper uses it together with secret as the
 * entry key.
 */
internal class TransactionPushPayload : PushPayload() {
    @SerializedName("id") val transactionId: String? = null
    @SerializedName("secret") val secret: String? = null
    @SerializedName("transactionDate") val transactionDate: Long? = null
    /**
     * The mapper applies !! to this field, so a push without transactionAmount throws during
     * mapping instead of producing a state.
     */
    @SerializedName("transactionAmount") val transactionAmount: Money? = null
    @SerializedName("peerName") val peerName: String? = null
    @SerializedName("bankName") val bankName: String? = null
    @SerializedName("pullId") val pullId: String? = null
    @SerializedName("comment") val comment: String? = null
    @SerializedName("iconImageUrl") val iconImageUrl: String? = null
}
