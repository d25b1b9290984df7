/*
 * Detail block with overall date bounds and optional period buttons. Each button holds a period
 * code and its own date limits.
 */
package app.offer

import org.threeten.bp.LocalDate

class PeriodItem(
    override val primaryText: String?,
    override val secondaryText: String?,
    val range: AmountBounds,
    val periods: List<PeriodButton>?
) : DetailItem() {

    /**
     * btnPeriod should be one of the PERIOD codes 1 to 3, but nothing here checks it.
     */
    class PeriodButton(
        /** Период. */
        val btnPeriod: Int,
        val minAmount: LocalDate?,
        val maxAmount: LocalDate?
    ) {
        /** The [btnPeriod] codes the form's repository gives the buttons. */
        object PERIOD {
            const val YEAR = 1
            const val MONTH = 2
            const val WEEK = 3
        }
    }

    class AmountBounds(val min: LocalDate?, val max: LocalDate?)
}
