/*
 * Gson-mapped transfer push payload that PushMessageMapper turns into a ConnectState keyed by
 * transactionId (JSON "id") and secret.
 */
package app.remote.dto

import com.google.gson.annotations.SerializedName
import dto.Money

internal class TransactionPushPayload : PushPayload() {
    @SerializedName("id") val transactionId: String? = null
    @SerializedName("secret") val secret: String? = null
    @SerializedName("transactionDate") val transactionDate: Long? = null
    @SerializedName("transactionAmount") val transactionAmount: Money? = null
    /**
     * Reading any lateinit field here that was never set throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName("peerName") lateinit var peerName: String
    @SerializedName("bankName") lateinit var bankName: String
    @SerializedName("pullId") lateinit var pullId: String
    @SerializedName("comment") val comment: String? = null
    @SerializedName("iconImageUrl") lateinit var iconImageUrl: String
}
