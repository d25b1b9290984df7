/*
 * Carries an error's integer code for a screen.
 */
package app.screens

class ErrorData(
    val code: Int,
    userMessage: String
)
