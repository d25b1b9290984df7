package money

import java.io.Serializable
import java.util.Locale

/**
 * An ISO 4217 currency code ("RUB", "USD", ...) with the sign shown next to amounts.
 */
class CurrencyCode(code: String) : Serializable {

    /** The upper-case ISO code. */
    val code: String = code.trim().uppercase(Locale.ROOT)

    /** The sign shown after an amount: ₽, $, €, ¥, or the code itself for other currencies. */
    val symbol: String
        get() = when (code) {
            RUB, "RUR" -> "\u20BD"
            USD -> "$"
            EUR -> "\u20AC"
            CNY -> "\u00A5"
            else -> code
        }

    /** The same sign as [symbol], for the views that read it under this name. */
    val symbol2: String
        @JvmName("symbol2Sign") get() = symbol

    /** [symbol2] in the call forms the product widgets write. */
    fun symbol2(): String = symbol

    fun getSymbol2(): String = symbol

    fun code(): String = code

    fun symbol(): String = symbol

    fun isRub(): Boolean = code == RUB || code == "RUR"

    /** Whether this is a currency other than roubles, as the transfer parties' rules read it. */
    fun isForeign(): Boolean = !isRub()

    fun isUsd(): Boolean = code == USD

    fun isEur(): Boolean = code == EUR

    fun isCny(): Boolean = code == CNY

    fun isGbp(): Boolean = code == GBP

    fun isChf(): Boolean = code == CHF

    override fun equals(other: Any?): Boolean = other is CurrencyCode && other.code == code

    override fun hashCode(): Int = code.hashCode()

    override fun toString(): String = code

    companion object {
        private const val RUB = "RUB"
        private const val USD = "USD"
        private const val EUR = "EUR"
        private const val CNY = "CNY"
        private const val GBP = "GBP"
        private const val CHF = "CHF"

        /** Roubles, the app's default currency. */
        @JvmStatic
        fun rubles(): CurrencyCode = CurrencyCode(RUB)

        @JvmStatic
        fun getDefault(): CurrencyCode = rubles()

        @JvmStatic
        fun defaultCurrency(): CurrencyCode = rubles()

        @JvmStatic
        fun defaultCode(): CurrencyCode = rubles()
    }
}
