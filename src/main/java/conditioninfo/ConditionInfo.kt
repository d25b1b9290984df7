package conditioninfo

/**
 * Terms of the accumulation account being opened, as the condition details screen shows them: the
 * screen's title (used when no name came with the screen's arguments), the account details, the
 * rate terms, the texts around them, the image and the link to the account's documents.
 */
class ConditionInfo(
    val title: String?,
    val details: ConditionDetails?,
    val conditions: ConditionTerms,
    val subtitle: String?,
    val buttonText: String?,
    val footnote: String?,
    val documentsUrl: String,
    val imageUrlTemplate: String?
)
