/*
 * Gson DTO for a transfer's commission details: constraint flags, conversion account numbers, the
 * fee as Money, and several optional text messages. Every field is null when its key is missing.
 */
package transferdto

import com.google.gson.annotations.SerializedName
import dto.Money

class CommissionInfo {
    /**
     * Reuses the ActionFlags shape, so only its canProceed flag can be read from outside.
     */
    @SerializedName(value = "commissionConstraints")
    val commissionConstraints: ActionFlags? = null

    @SerializedName(value = "conversionAccounts")
    val conversionAccounts: ConversionAccounts? = null

    @SerializedName(value = "commissionAmount")
    val commissionAmount: Money? = null

    /**
     * Plain text rather than an enum, so any value in the JSON is kept as is.
     */
    @SerializedName(value = "transferType")
    val transferType: String? = null

    @SerializedName(value = "limitsMessage")
    val limitsMessage: String? = null

    @SerializedName(value = "commissionMessage")
    val commissionMessage: String? = null

    @SerializedName(value = "infoMessage")
    val infoMessage: String? = null

    @SerializedName(value = "errorMessage")
    val errorMessage: String? = null

    @SerializedName(value = "idempotentKey")
    val idempotentKey: String? = null
}
