package app.accum.model

/**
 * One rate of an accumulation product, as the savings-account terms give it.
 */
class AccumulationRate(
    val rate: Double,
    val rateMessage: String?,
    val currency: String?,
    val maxSumForPercentMessage: String?,
    val maxSumForPercentMessageHeader: String?,
    val isNewClient: Boolean,
    val increasedRate: Double,
    val increasedMonthCnt: Int,
    val increasedRateMessage: String?,
)
