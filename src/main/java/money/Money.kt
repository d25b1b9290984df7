package money

import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

/**
 * An amount of money in one currency. Amounts are shown the Russian way: groups of three digits
 * split by a space and a comma before the kopecks ("1 234,50").
 */
open class Money(value: Double, @JvmField val currency: CurrencyCode) : Serializable {

    /** The amount, kept to the kopeck. */
    val value: BigDecimal = BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP)

    /** The amount as a double. */
    val amount: Double
        get() = value.toDouble()

    fun toDouble(): Double = value.toDouble()

    fun doubleValue(): Double = value.toDouble()

    fun toBigDecimal(): BigDecimal = value

    fun isZero(): Boolean = value.signum() == 0

    /** [isZero] as a property, as the account limits and account closing screens read it. */
    @get:JvmName("isZeroAmount")
    val isZero: Boolean
        get() = isZero()

    fun isPositive(): Boolean = value.signum() > 0

    /** The amount with kopecks, which are left out when there are none: "1 234,50", "1 000". */
    fun format(): String = newFormat(if (value.stripTrailingZeros().scale() <= 0) 0 else 2).format(value)

    fun formatAmount(): String = format()

    /** The amount as [formatAmount] writes it, under the name the account details screen reads. */
    val formattedAmount: String get() = formatAmount()

    /** The amount rounded to whole units: "1 235". */
    fun formatWhole(): String = newFormat(0).format(value.setScale(0, RoundingMode.HALF_UP))

    fun formatWithCurrency(): String = format() + " " + currency.symbol

    /** The amount with its currency sign, as the deposit info screen shows its amounts: "1 000 ₽". */
    val formatted: String get() = formatWithCurrency()

    /** The amount with its currency sign, as the accumulation account's info shows its balance. */
    fun toDisplayString(): String = formatWithCurrency()

    fun formatWholeWithCurrency(): String = formatWhole() + " " + currency.symbol

    /** The amount with both kopeck digits and the currency sign: "1 000,00 ₽". */
    fun asFormattedFullCurrencyString(): String = newFormat(2).format(value) + " " + currency.symbol

    override fun equals(other: Any?): Boolean =
        other is Money && other.value.compareTo(value) == 0 && other.currency == currency

    override fun hashCode(): Int = 31 * value.stripTrailingZeros().hashCode() + currency.hashCode()

    override fun toString(): String = formatWithCurrency()

    companion object {
        private val SYMBOLS = DecimalFormatSymbols(Locale("ru", "RU")).apply {
            decimalSeparator = ','
            groupingSeparator = ' '
        }

        /** Reads and writes amounts such as "1 234,5" (comma decimal separator). */
        @JvmField
        val FORMAT: NumberFormat = DecimalFormat("#,##0.##", SYMBOLS)

        private fun newFormat(fractionDigits: Int): DecimalFormat =
            DecimalFormat("#,##0", SYMBOLS).apply {
                minimumFractionDigits = fractionDigits
                maximumFractionDigits = fractionDigits
            }

        /** An amount in roubles. */
        @JvmStatic
        fun of(value: Double): Money = Money(value, CurrencyCode.rubles())
    }
}
