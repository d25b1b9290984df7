/*
 * Builds a Passport when either the series or the number has non-blank text, filling the other
 * part with an empty string when it is null.
 */
package app.model

/**
 * Passport factory.
 */
object PassportFactory {

    val codePattern = "^[0-9]{3}-[0-9]{3}$".toRegex()

    fun createPassport(series: String?, number: String?): Passport? =
        if (!series.isNullOrBlank() || !number.isNullOrBlank()) {
            Passport(series ?: "", number ?: "")
        } else {
            null
        }
}
