package conditioninfo

/**
 * The rate terms of an accumulation account as the condition details screen lists them: the rate
 * and its note, the commission rate, the block's title and description, and whether the block
 * with the commission shows (flag; the screen shows it only for the "my choice" account).
 */
class ConditionTerms(
    val rate: Double,
    val rateNote: String?,
    val flag: Boolean,
    val commissionRate: Double,
    val title: String?,
    val description: String?
)
