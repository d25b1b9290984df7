/*
 * Gson-mapped account entry, one element of AccountsResponse.accounts, holding its balance as
 * Money plus display and type fields.
 */
package account.dto

import com.google.gson.annotations.SerializedName
import dto.Money

/**
 * Each JSON key matches its Kotlin property name.
 */
class AccountDto(
        @SerializedName("accountId")
        val accountId: Int,
        @SerializedName("amount")
        val amount: Money,
        @SerializedName("backgroundUrl")
        val backgroundUrl: String,
        @SerializedName("productName")
        val productName: String,
        @SerializedName("accountType")
        val accountType: Int,
        @SerializedName("accountNumber")
        val accountNumber: String
)
