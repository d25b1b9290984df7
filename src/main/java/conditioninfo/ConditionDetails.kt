package conditioninfo

/**
 * Details of the accumulation account being opened; its currency is the one the account is opened in.
 */
class ConditionDetails(
    val currency: String?
)
