package conditioninfo

/**
 * Details of the accumulation account being opened; its currency is the one the account is opened
 * in, and the note is the summary line the screen shows under the terms.
 */
class ConditionDetails(
    val currency: String?,
    val note: String?
)
