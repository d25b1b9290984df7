package depositdto

import com.google.gson.annotations.SerializedName

/**
 * The super deposit offer as GET /api/v4/personal/deposits/new/superDeposit returns it. The JSON
 * names are read from what deposit.DepositDtoMapper makes of each field (a guess: no sample of the
 * response is in the tree).
 */
class DepositFullDto(
    @SerializedName("infoUrl") private val infoUrl: String?,
    @SerializedName("cardsToTransfer") private val cardsToTransfer: List<AccountInfoDto>?,
    @SerializedName("products") private val products: List<DepositProductDto>,
    @SerializedName("accountsToTransfer") private val accountsToTransfer: List<AccountInfoDto>?,
    @SerializedName("cards") private val cards: DepositFeatureDto?,
    @SerializedName("conditions") private val conditions: DepositConditionsDto?,
    @SerializedName("rate") private val rate: Double?,
    @SerializedName("cardsCurrency") private val cardsCurrency: CurrencyDto?,
    @SerializedName("selectCurrencyAccounts") private val selectCurrencyAccounts: List<AccountInfoDto>?,
    @SerializedName("accounts") private val accounts: DepositFeatureDto?,
    @SerializedName("throughTransferAccounts") private val throughTransferAccounts: TransferAccountsDto?,
    @SerializedName("rateImportSuffix") private val rateImportSuffix: String?
) {
    fun infoUrl(): String? = infoUrl
    fun cardsToTransfer(): List<AccountInfoDto>? = cardsToTransfer
    fun products(): List<DepositProductDto> = products
    fun accountsToTransfer(): List<AccountInfoDto>? = accountsToTransfer
    fun cards(): DepositFeatureDto? = cards
    fun conditions(): DepositConditionsDto? = conditions
    fun rate(): Double? = rate
    fun cardsCurrency(): CurrencyDto? = cardsCurrency
    fun selectCurrencyAccounts(): List<AccountInfoDto>? = selectCurrencyAccounts
    fun accounts(): DepositFeatureDto? = accounts
    fun throughTransferAccounts(): TransferAccountsDto? = throughTransferAccounts
    fun rateImportSuffix(): String? = rateImportSuffix
}

/** A product of the offer in one currency, with its durations. */
class DepositProductDto(
    @SerializedName("id") private val id: String,
    @SerializedName("description") private val description: String?,
    @SerializedName("rate") private val rate: Double?,
    @SerializedName("steps") private val steps: List<DepositStepDto>,
    @SerializedName("termDays") private val termDays: String?,
    @SerializedName("minimumAmount") private val minimumAmount: String?,
    @SerializedName("maximumAmount") private val maximumAmount: String?,
    @SerializedName("rateImportSuffix") private val rateImportSuffix: String?,
    @SerializedName("currency") private val currency: String,
    @SerializedName("infoUrl") private val infoUrl: String?,
    @SerializedName("information") private val information: String?
) {
    fun id(): String = id
    fun description(): String? = description
    fun rate(): Double? = rate
    fun steps(): List<DepositStepDto> = steps
    fun termDays(): String? = termDays
    fun minimumAmount(): String? = minimumAmount
    fun maximumAmount(): String? = maximumAmount
    fun rateImportSuffix(): String? = rateImportSuffix
    fun currency(): String = currency
    fun infoUrl(): String? = infoUrl
    fun information(): String? = information
}

/** A duration of a product: its name and length, the terms it offers and its rate tiers. */
class DepositStepDto(
    @SerializedName("currencyCode") private val currencyCode: String,
    @SerializedName("name") private val name: String,
    @SerializedName("rates") private val rates: List<RateTierDto>,
    @SerializedName("termDays") private val termDays: Int,
    @SerializedName("durations") private val durations: List<DepositTermDto>
) {
    fun currencyCode(): String = currencyCode
    fun name(): String = name
    fun rates(): List<RateTierDto> = rates
    fun termDays(): Int = termDays
    fun durations(): List<DepositTermDto> = durations
}

/** One term, in months. */
class DepositTermDto(@SerializedName("months") private val months: Int) {
    fun months(): Int = months
}

/** A rate tier: its condition id, its shortest term, the lowest rate and a rate table per payout type. */
class RateTierDto(
    @SerializedName("conditionId") private val conditionId: Int,
    @SerializedName("minTermDays") private val minTermDays: Int,
    @SerializedName("rates") private val rates: List<RateStepDto>?,
    @SerializedName("ratesCapitalization") private val ratesCapitalization: List<RateStepDto>?,
    @SerializedName("ratesEndPeriod") private val ratesEndPeriod: List<RateStepDto>?,
    @SerializedName("minimumRate") private val minimumRate: Double?
) {
    fun conditionId(): Int = conditionId
    fun minTermDays(): Int = minTermDays
    fun rates(): List<RateStepDto>? = rates
    fun ratesCapitalization(): List<RateStepDto>? = ratesCapitalization
    fun ratesEndPeriod(): List<RateStepDto>? = ratesEndPeriod
    fun minimumRate(): Double? = minimumRate
}

/** A rate from its first to its last day, as deposit2.RateTier names them. */
class RateStepDto(
    @SerializedName("beginDay") private val beginDay: Int,
    @SerializedName("endDay") private val endDay: Int,
    @SerializedName("rate") private val rate: Double
) {
    fun beginDay(): Int = beginDay
    fun endDay(): Int = endDay
    fun rate(): Double = rate
}

/** The accounts or cards block of the offer. */
class DepositFeatureDto(
    @SerializedName("enabled") private val enabled: Boolean,
    @SerializedName("title") private val title: String?,
    @SerializedName("description") private val description: String?,
    @SerializedName("hint") private val hint: String?,
    @SerializedName("iconUrl") private val iconUrl: String?
) {
    fun enabled(): Boolean = enabled
    fun title(): String? = title
    fun description(): String? = description
    fun hint(): String? = hint
    fun iconUrl(): String? = iconUrl
}

/** The interest payment choice: its title, subtitle and options. */
class DepositConditionsDto(
    @SerializedName("items") private val items: List<DepositConditionItemDto>?,
    @SerializedName("subtitle") private val subtitle: String?,
    @SerializedName("title") private val title: String?
) {
    fun items(): List<DepositConditionItemDto>? = items
    fun subtitle(): String? = subtitle
    fun title(): String? = title
}

/** One interest payment option; its type is "Capitalization", "Monthly" or "OnceAtTheEndOfTerm". */
class DepositConditionItemDto(
    @SerializedName("name") private val name: String?,
    @SerializedName("type") private val type: String?,
    @SerializedName("hint") private val hint: String?
) {
    fun name(): String? = name
    fun type(): String? = type
    fun hint(): String? = hint
}

/** The debit and credit account numbers of a through transfer. */
class TransferAccountsDto(
    @SerializedName("creditNumber") private val creditNumber: String,
    @SerializedName("debitNumber") private val debitNumber: String
) {
    fun creditNumber(): String = creditNumber
    fun debitNumber(): String = debitNumber
}

/** The currency of the cards. */
class CurrencyDto(
    @SerializedName("name") private val name: String?,
    @SerializedName("code") private val code: String?
) {
    fun name(): String? = name
    fun code(): String? = code
}
