package app.offer

import qd.e_2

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
        val minAmount: e_2?,
        val maxAmount: e_2?
    )

    class AmountBounds(val min: e_2?, val max: e_2?)
}
