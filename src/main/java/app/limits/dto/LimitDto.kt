/*
 * Gson-filled limit record. Every field stays null when the JSON omits it, so readers must
 * null-check each one. amountLimit is dto.Money, a different type from the money.Money that the
 * model classes use.
 */
package app.limits.dto

import com.google.gson.annotations.SerializedName
import dto.Money

class LimitDto {

    @SerializedName("id")
    val id: String? = null

    @SerializedName("name")
    val name: String? = null

    @SerializedName("amountLimit")
    val amountLimit: Money? = null

    @SerializedName("accountNumber")
    val accountNumber: String? = null

    @SerializedName("accountName")
    val accountName: String? = null

    @SerializedName("accountId")
    val accountId: String? = null

    @SerializedName("purpose")
    val purpose: String? = null

    @SerializedName("brandName")
    val brandName: String? = null

    @SerializedName("legalName")
    val legalName: String? = null
}
