package app.deposit.model

/**
 * How the interest of a deposit is paid out. The order matters: the rate tables are chosen by
 * ordinal, and Unknown shares the table of OnceAtTheEndOfTerm.
 */
enum class InterestPaymentType {
    Monthly,
    OnceAtTheEndOfTerm,
    Capitalization,
    Unknown
}
