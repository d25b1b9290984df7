/*
 * Holds a peer transfer push as Gson maps it from JSON: the payload's id and secret, the icon, the
 * product's image, number and balance, and the transfer's id, date, peer name, payer message, bank
 * name, status and amount. transactionId is the only non-null field, and no property is derived
 * from another.
 */
package app.remote.dto

import com.google.gson.annotations.SerializedName
import dto.Money

@Suppress("unused")
internal class PeerTransferDto(@SerializedName("id") val id: String?,
                      @SerializedName("secret") val secret: String?,
                      @SerializedName("iconImageUrl") val iconImageUrl: String?,
                      @SerializedName("productImageUrl") val productImageUrl: String?,
                      @SerializedName("productNumber") val productNumber: String?,
                      @SerializedName("transactionId") val transactionId: String,
                      @SerializedName("transactionDate") val transactionDate: Long?,
                      @SerializedName("peerName") val peerName: String?,
                      @SerializedName("payerMessage") val payerMessage: String?,
                      @SerializedName("bankName") val bankName: String?,
                      @SerializedName("status") val status: String?,
                      @SerializedName("transactionAmount") val transactionAmount: Money?,
                      @SerializedName("productBalance") val productBalance: Money?) : PushPayload()
