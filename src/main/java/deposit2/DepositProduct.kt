/*
 * Full description of a deposit product as Gson reads it: terms per currency, prolongation and
 * informing switches, the interest payment setting, the accounts for debit, credit and interest,
 * promo code texts and a warning about missing accounts.
 */
package deposit2

import com.google.gson.annotations.SerializedName

class DepositProduct {

    @SerializedName("currencies")
    val currencies: List<CurrencyCondition>? = null

    @SerializedName("prolongation")
    val prolongation: OptionFlag? = null

    @SerializedName("informing")
    val informing: OptionFlag? = null

    @SerializedName("backgroundUrl")
    val backgroundUrl: String? = null

    @SerializedName("title")
    val title: String? = null

    @SerializedName("maxRate")
    val maxRate = 0.0

    @SerializedName("interestPayment")
    val interestPayment: AgreementActionState? = null

    /**
     * These three account lists all use the AccountInfo shape.
     */
    @SerializedName("debitAccounts")
    val debitAccounts: List<AccountInfo>? = null

    @SerializedName("creditAccounts")
    val creditAccounts: List<AccountInfo>? = null

    @SerializedName("percentAccounts")
    val percentAccounts: List<AccountInfo>? = null

    @SerializedName("promoCode")
    val promoCode: PromoCodeInfo? = null

    @SerializedName("noAvailableAccountWarning")
    val noAvailableAccountWarning: WarningInfo? = null
}
