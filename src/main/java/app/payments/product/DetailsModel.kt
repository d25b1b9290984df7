/*
 * Holds display data for a product details row: titles, amount, optional badge, hint and value,
 * plus optional click handlers whose absence hides their controls.
 */
package app.payments.product

import money.Money

class DetailsModel(val title: String?,
                   val productTitle: String,
                   val subtitle: String?,
                   val rightPart: String?,
                   val badge: Badge?,
                   val amount: Money,

                   val highlighted: Boolean,
                   val hint: String?,
                   val value: CharSequence?,

                   val onDetailsClick: (() -> Unit)?,
                   val onInfoClick: (() -> Unit)?,
                   val onActionClick: (() -> Unit)?) {

    /**
     * Both flags are read anew from the handlers on each access, so a null handler always means
     * hidden.
     */
    val isInfoHidden: Boolean get() = onInfoClick == null
    val isActionHidden: Boolean get() = onActionClick == null

}
