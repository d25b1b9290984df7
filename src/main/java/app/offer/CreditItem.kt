package app.offer

import qd.e_2

class CreditItem(
    override val primaryText: String?,
    override val secondaryText: String?,
    val expandable: Boolean,
    val range: AmountRange?
) : DetailItem() {

    /**
     * Either bound may be null, and nothing checks that min is no greater than max.
     */
    class AmountRange(
        val minAmount: e_2?,
        val maxAmount: e_2?
    )
}
