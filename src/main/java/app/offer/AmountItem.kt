/*
 * Simple row with a title and an optional LocalDate value.
 */
package app.offer

import org.threeten.bp.LocalDate

class AmountItem(
    override val title: String?,
    val amount: LocalDate?
) : SimpleItem()
