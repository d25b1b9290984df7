package app.taltavia

/** The last four digits of the account's number, as the product pager shows it after a star; none for no number. */
fun app.promo.AccountNumber?.lastDigits(): String = this?.number?.takeLast(4).orEmpty()
