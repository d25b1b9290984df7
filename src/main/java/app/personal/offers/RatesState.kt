/*
 * UI state for the exchange rate block: a loading flag, the formatted rate rows and an optional
 * refresh action.
 */
package app.personal.offers

class RatesState(
    val isLoading: Boolean,
    val items: List<RateItem>?,
    onRefreshClick: (() -> Unit)?
) {
    /**
     * One row, with each rate split into a major part and a minor part.
     */
    class RateItem(
        val flagIcon: Int?,
        val direction: String,
        val buyTrendIcon: Int?, val buyRateMajor: String, val buyRateMinor: String,
        val sellTrendIcon: Int?, val sellRateMajor: String, val sellRateMinor: String
    )

    val onRefreshClick: (() -> Unit)?
    val hasRates: Boolean = !isLoading
    /**
     * True only when the state is not loading and a refresh lambda exists; the loading empty state
     * gives false for both this and hasRates.
     */
    val showRefreshAction: Boolean

    init {
        this.onRefreshClick = onRefreshClick
        showRefreshAction = this.hasRates && onRefreshClick != null
    }
}
