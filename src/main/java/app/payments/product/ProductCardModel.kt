/*
 * Holds display data for a product card: titles, optional badge, amount and three optional click
 * handlers.
 */
package app.payments.product

import money.Money

class ProductCardModel(val title: String?,
                       val productTitle: String,
                       val subtitle: String?,
                       val badge: Badge?,
                       val amount: Money,

                       val onDetailsClick: (() -> Unit)?,
                       val onInfoClick: (() -> Unit)?,
                       val onActionClick: (() -> Unit)?) {

    /**
     * A null info or action handler marks that control hidden, and both getters read the handlers
     * on each access.
     */
    val isInfoHidden: Boolean get() = onInfoClick == null
    val isActionHidden: Boolean get() = onActionClick == null
}
