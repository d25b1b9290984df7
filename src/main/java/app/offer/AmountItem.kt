package app.offer

import qd.e_2

/**
 * A null amount is allowed.
 */
class AmountItem(
    override val title: String?,
    val amount: e_2?
) : SimpleItem()
