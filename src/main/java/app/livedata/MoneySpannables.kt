@file:JvmName("MoneySpannables")

package app.livedata

/**
 * A [MoneySpannable] built with the named arguments the C2B subscription's final screen passes:
 * [value] with [currencySymbol] after it (in brackets when [isCurrencyInBrackets]), cents kept,
 * and a plus sign on positive amounts when [showPlusSign]. The Java constructor takes no named
 * arguments, so this function stands for it there; positional callers keep the constructor.
 */
fun MoneySpannable(
    value: Number,
    currencySymbol: String?,
    isCurrencyInBrackets: Boolean,
    showPlusSign: Boolean
): MoneySpannable = MoneySpannable(
    value.toDouble(),
    if (isCurrencyInBrackets && currencySymbol != null) "($currencySymbol)" else currencySymbol,
    false,
    showPlusSign
)
