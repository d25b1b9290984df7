/*
 * Deposit terms for one currency as Gson reads them: amount limits, the available term lengths
 * with their conditions, default amount and length, a details link and hint texts.
 */
package deposit2

import com.google.gson.annotations.SerializedName

class CurrencyCondition {

    @SerializedName("treeSymbolsCode")
    val treeSymbolsCode: String? = null

    @SerializedName("percent")
    private val percent = 0.0

    @SerializedName("minAmount")
    val minAmount: Int = 0

    @SerializedName("maxAmount")
    val maxAmount: Int = 0

    /**
     * Each entry covers one term length, with its day count and rate tables.
     */
    @SerializedName("lengths")
    val lengths: List<PeriodConditions>? = null

    @SerializedName("amount")
    val amount: Int = 0

    @SerializedName("urlDetailConditions")
    val urlDetailConditions: String? = null

    @SerializedName("isDefault")
    private val isDefault: Boolean = false

    @SerializedName("defaultLength")
    val defaultLength: Int = 0

    @SerializedName("replenishmentHint")
    val replenishmentHint: String? = null

    @SerializedName("withdrawalHint")
    val withdrawalHint: String? = null

    @SerializedName("amountHint")
    val amountHint: String? = null
}
