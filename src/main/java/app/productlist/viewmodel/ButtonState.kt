package app.productlist.viewmodel

import app.message.DualFlags

/**
 * Adds the block flags and their BlockState on top of the two flags passed to DualFlags.
 */
class ButtonState(
    primary: Boolean,
    secondary: Boolean,
    val isBlockable: Boolean,
    val isUnblockable: Boolean,
    val state: BlockState
) : DualFlags(primary, secondary) {
    // The card's permissions as the card info screen reads them; the server card maps its
    // canAddToWallet flag into isUnblockable and pinChange into isBlockable (CardDetails.toConstraints).

    /** Whether the card can be added to Google Pay. */
    val canAddToGooglePay: Boolean get() = isUnblockable

    /** Whether the card's PIN can be changed. */
    val canChangePin: Boolean get() = isBlockable
}
