/*
 * Holds an account payload as Gson reads it, with the same JSON keys as account.dto2.AccountDto,
 * and exposes every field through a getter without any conversion.
 */
package account.model

import com.google.gson.annotations.SerializedName
import app.permissions.AccountPermissionsResponse
import dto.Money

class AccountResponse(
    @SerializedName("id") private val id: Int,
    @SerializedName("name") private val name: String,
    @SerializedName("amount") private val amount: Money,
    @SerializedName("accountNumber") private val accountNumber: String,
    @SerializedName("backgroudLogoUrl") private val backgroundLogoUrl: String,
    @SerializedName("constraints") private val constraints: AccountPermissionsResponse,
    @SerializedName("isLimitsVisible") private val isLimitsVisible: Boolean
) {
    fun getAccountNumber(): String {
        return accountNumber
    }

    /**
     * The amount stays in its transport form, dto.Money; nothing here converts it to money.Money.
     */
    fun getAmount(): Money {
        return amount
    }

    fun getBackgroundLogoUrl(): String {
        return backgroundLogoUrl
    }

    /**
     * Returned as the raw permissions response; turning it into limits is left to the caller.
     */
    fun getConstraints(): AccountPermissionsResponse {
        return constraints
    }

    fun getId(): Int {
        return id
    }

    fun getName(): String {
        return name
    }

    fun isLimitsVisible(): Boolean {
        return isLimitsVisible
    }
}
