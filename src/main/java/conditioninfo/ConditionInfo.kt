package conditioninfo

/**
 * Terms of the accumulation account being opened, as the condition details screen shows them: the
 * screen's title (used when no name came with the screen's arguments) and the account details.
 */
class ConditionInfo(
    val title: String?,
    val details: ConditionDetails?
)
