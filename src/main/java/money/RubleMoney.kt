package money

/**
 * An amount in roubles; the currency is always the default one.
 */
class RubleMoney(value: Double) : Money(value, CurrencyCode.rubles()) {

    companion object {
        /**
         * Formatting flags a rouble amount starts with: none set.
         */
        const val DEFAULT_MONEY_FLAGS = 0
    }
}
