package payments

/**
 * The tariff of an SBP account entry, as its accountType code (app.limits.model.AccountItem) gives
 * it: a limit in roubles, the personal range, or a donation account. Guess: the codes follow the
 * order of the names; a donation account (3) is never offered for a transfer, as the main screen's
 * account list leaves type 3 out.
 */
object FeeType {
    const val RUB_LIMIT = 1
    const val PERSONAL = 2
    const val RUB_DONATION = 3
}
