package app.accum.model

/**
 * The terms of an accumulation product: its default rate, all rates, benefits and links.
 */
class AccumulationProductInfo(
    val defaultRate: AccumulationRate,
    val rates: List<AccumulationRate>,
    val percentBenefit: String?,
    val profitBenefit: String?,
    val conditionsUrl: String?,
    val withdrawalBenefit: String?,
    val tariffUrl: String?,
    val backgroundUrl: String?,
)
