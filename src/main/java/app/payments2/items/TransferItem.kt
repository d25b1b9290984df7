package app.payments2.items

/** A transfer shortcut row of the Pay tab. */
class TransferItem(val transferType: TransferType) : ListItem() {
    /**
     * The screen the shortcut opens, as its title says: by phone number to one's own account is the
     * SBP pull, by phone number the SBP push, in from another bank the me2me transfer, card to card
     * the transfer by account details, out the transfer to another person.
     */
    val action: TransferAction
        get() = when (transferType) {
            TransferType.TransferOut -> TransferAction.PersonTransfer
            TransferType.TransferOwn -> TransferAction.OwnTransfer
            TransferType.Card2Card -> TransferAction.ByAccount
            TransferType.ToSelfAccounts -> TransferAction.SbpPull
            TransferType.ByPhone -> TransferAction.SbpPush
            TransferType.InnerOtherBank -> TransferAction.MineRel
        }
}

/**
 * What a transfer shortcut of the Pay tab opens (app.transfer.routing.NavigationRouter): an own
 * transfer, an SBP pull to the user's own account or an SBP push by phone number, a transfer to
 * another person, a transfer by account details, and the me2me transfer from another bank.
 */
enum class TransferAction {
    OwnTransfer,
    SbpPull,
    SbpPush,
    PersonTransfer,
    ByAccount,
    MineRel
}

/** The transfer shortcut row under the name the Pay tab's router matches it by. */
typealias ActionItem = TransferItem
