package app.deposit.model

/**
 * Where money for a new deposit comes from or goes to; a limited account is shown like a card.
 */
enum class TransferSelection {
    ACCOUNT,
    CARD,
    LIMITED_ACCOUNT
}
