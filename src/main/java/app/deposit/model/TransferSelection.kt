package app.deposit.model

/**
 * Where money for a new deposit comes from or goes to; a limited account is shown like a card.
 */
enum class TransferSelection {
    ACCOUNT,
    CARD,
    LIMITED_ACCOUNT;

    /** The names the deposit mapper reads the server's kinds by; an unknown kind is no selection. */
    companion object {
        @JvmField val Account = ACCOUNT
        @JvmField val Card = CARD
        @JvmField val Undefined: TransferSelection? = null
    }
}
