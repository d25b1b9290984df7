/*
 * Holds one confirmation entry: its id, name, information text and an optional date.
 */
package confirmation.details

import org.threeten.bp.LocalDate

class ConfirmationDetails(
    val id: String,
    val name: String,
    val information: String,
    val date: LocalDate?
)
