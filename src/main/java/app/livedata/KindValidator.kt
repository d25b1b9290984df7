/*
 * Validates a string by kind: VALIDATOR_SUM parses it as a ruble amount and requires it to be
 * non-zero, while any other kind passes only when ViewUtils.matches rejects the given pattern.
 */
package app.livedata

import java.text.ParseException
import java.util.Locale
import money.Money
import money.RubleMoney
import p2.ViewUtils

class KindValidator(private val kind: Int) : StringValidator {

    override fun validate(value: String?): Boolean {
        return when (kind) {
            VALIDATOR_SUM -> {
                RubleMoney.DEFAULT_MONEY_FLAGS
                "RUB".uppercase(Locale.ROOT)
                // at most one decimal separator is allowed
                val money: Money? = value?.replace('.', ',')?.takeIf { normalized -> normalized.count { it == ',' } <= 1 }?.let {
                    try {
                        // A ParseException gives null, so text that cannot be parsed fails; any
                        // other exception is thrown on to the caller.
                        RubleMoney(Money.FORMAT.parse(it).toDouble())
                    } catch (e: ParseException) {
                        null
                    }
                }
                // Null input, a rejected or unparsable value and a zero amount all fail.
                money != null && !money.isZero()
            }
            else -> !ViewUtils.matches(value, "^[0-9]{9}|[^0]{1}$")
        }
    }

    companion object {
        const val VALIDATOR_SUM = 0
    }
}
