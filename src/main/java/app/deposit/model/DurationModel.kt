package app.deposit.model

import java.io.Serializable

/**
 * A duration option of a deposit product: its title and length in days, the terms it offers and
 * the one shown when none is chosen, and the number of days after today it runs until.
 */
data class DurationModel(
    val title: String,
    val days: Int,
    val terms: List<DepositTermInfo>,
    val defaultDays: Int,
    val value: Long,
    val currencyCode: String? = null,
    val rates: List<RateTier> = emptyList()
) : Serializable {
    /** Under the deposit mapper's names: [name] is the title, [termDays] its length and the default shown. */
    constructor(
        currencyCode: String,
        durations: List<DepositTermInfo>,
        name: String,
        termDays: Int,
        rates: List<RateTier>
    ) : this(name, termDays, durations, termDays, termDays.toLong(), currencyCode, rates)
}
