package confirmation7

import confirmation6.Confirmation

/** Provides title and message texts for a confirmation result. */
interface ConfirmationStatus {
/**
 * Returns CharSequence, so styled text is allowed.
 */
fun getTitle(result : Confirmation): CharSequence

fun getMessage(result : Confirmation): CharSequence
}
