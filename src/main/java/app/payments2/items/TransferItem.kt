package app.payments2.items

/** A transfer shortcut row of the Pay tab. */
class TransferItem(val transferType: TransferType) : ListItem
