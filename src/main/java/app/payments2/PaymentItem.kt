package app.payments2

import app.payments2.items.ListItem

/**
 * Quantity defaults to zero and pinned to false; sortKey, comment and subtitle are optional.
 */
class PaymentItem(
    @JvmField val baseItem: ListItem,
    @JvmField val action: (PaymentItem) -> Unit,
    @JvmField val name: String,
    @JvmField val quantity: Int = 0,
    @JvmField val pinned: Boolean = false,
    @JvmField val sortKey: Int? = null,
    @JvmField val comment: String? = null,
    @JvmField val subtitle: String? = null
)
