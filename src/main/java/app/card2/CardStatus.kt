package app.card2

/**
 * Only Active and AwaitingBalanceConfirmation count as available; every other status, including
 * Unknown, does not.
 */
enum class CardStatus(val isAvailable: Boolean) {
    Unknown(false),
    Active(true),
    Blocked(false),
    Manufacturing(false),
    ReadyToIssue(false),
    Finished(false),
    Cancelled(false),
    BlockedByBank(false),
    AwaitingBalanceConfirmation(true);

    /** Whether the card has been issued and can be used ([isAvailable]), as the product filters read it. */
    val isCompleted: Boolean get() = isAvailable
}
