package app.payments2.items

/**
 * The Pay tab's transfer shortcuts, each with its own title and icon: to another person, between
 * own accounts, card to card, by phone number to one's own account, by phone number, and from
 * another bank to one's own account.
 */
enum class TransferType {
    TransferOut,
    TransferOwn,
    Card2Card,
    ToSelfAccounts,
    ByPhone,
    InnerOtherBank
}
