/*
 * Detail block with an expandable flag and an optional date range held in AmountRange.
 */
package app.offer

import org.threeten.bp.LocalDate

class CreditItem(
    override val primaryText: String?,
    override val secondaryText: String?,
    val expandable: Boolean,
    val range: AmountRange
) : DetailItem() {

    class AmountRange(
        val minAmount: LocalDate?,
        val maxAmount: LocalDate?
    )
}
