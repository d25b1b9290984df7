package account.dto2

import app.message.DualFlags
import app.permissions.AccountPermissionsResponse
import app.promo.AccountNumber
import com.google.gson.annotations.SerializedName
import money.Money
import accounts.AccountBankProduct

/**
 * Uses the same wire keys as AccountResponse, including "backgroudLogoUrl", but converts the
 * values to domain types.
 */
class AccountDto(
    @SerializedName("id") private val id: Int,
    @SerializedName("name") private val name: String,
    @SerializedName("amount") private val amount: dto.Money,
    @SerializedName("accountNumber") private val accountNumber: String,
    @SerializedName("backgroudLogoUrl") private val backgroundLogoUrl: String,
    @SerializedName("constraints") private val constraints: AccountPermissionsResponse,
    @SerializedName("isLimitsVisible") private val isLimitsVisible: Boolean
) {
    fun toDomain(): AccountBankProduct {
        val amountValue: Money = amount.toMoney()
        val accountNumberValue: AccountNumber = AccountNumber.fromValue(accountNumber) ?: throw IllegalArgumentException("Required value was null.")
        val limits: DualFlags = constraints.toLimits()
        return AccountBankProduct(
            id,
            name,
            amountValue,
            accountNumberValue,
            limits,
            backgroundLogoUrl,
            isLimitsVisible
        )
    }
}
