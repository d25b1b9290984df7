package app.offer

import org.threeten.bp.LocalDate

class PeriodItem(
    override val primaryText: String?,
    override val secondaryText: String?,
    val range: AmountBounds?,
    val periods: List<PeriodButton>?
) : DetailItem() {

    /**
     * Each period button carries its own optional bounds, separate from the range of the whole
     * item.
     */
    class PeriodButton(
        /** Период. */
        val btnPeriod: Int,
        val minAmount: LocalDate?,
        val maxAmount: LocalDate?
    )

    class AmountBounds(val min: LocalDate?, val max: LocalDate?)
}
