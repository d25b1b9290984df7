package money

/**
 * The rouble, under the name the penalty list reads its currency symbol by (`ROUBLE().symbol()`):
 * the currency code that CurrencyCode.rubles() gives.
 */
fun ROUBLE(): CurrencyCode = CurrencyCode.rubles()
