/*
 * Holds an error message; null makes ShowErrorDialog use its default text.
 */
package app.cardactivation

class ErrorState(
    val message: String?
)
