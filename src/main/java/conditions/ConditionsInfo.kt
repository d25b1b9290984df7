/*
 * Display texts and a link for a conditions screen, with an optional subtitle.
 */
package conditions

class ConditionsInfo(
    val title: String,
    val subtitle: String?,
    val description: String,
    val buttonText: String,
    val conditionsUrl: String
)
