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
) {

    companion object {
        /**
         * A row as the Pay tab's fragment names its parts, in the order of the constructor's: the
         * title (none gives an empty one), the badge count, whether the row is marked, the icon, and the two logo URLs.
         */
        operator fun invoke(
            baseItem: ListItem,
            action: (PaymentItem) -> Unit,
            chargeAmount: String?,
            amount: Int = 0,
            isFavorite: Boolean = false,
            iconRes: Int? = null,
            footerText: String? = null,
            templateAmount: String? = null
        ): PaymentItem = PaymentItem(baseItem, action, chargeAmount.orEmpty(), amount, isFavorite, iconRes, footerText, templateAmount)
    }
}

