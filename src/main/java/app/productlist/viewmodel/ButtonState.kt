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
) : DualFlags(primary, secondary)
