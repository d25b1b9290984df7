package app.promo

/**
 * A money amount split for display: whole part, fractional part with its separator, sign and
 * currency symbol, each shown in its own view.
 */
class MoneyValue(
    @JvmField val amount: String,
    @JvmField val cents: String,
    @JvmField val sign: String,
    @JvmField val currency: String
)
