/*
 * Form field converting between a Passport and the text "series number"; it is built disabled, so
 * parsing runs only when updateValueFromInput is called.
 */
package app.forms

import app.model.Passport

open class CodePairField : FormField<Passport, String>(enabled = false) {

    final override fun toInput(value: Passport?): String? {
        return value?.let { "${it.series} ${it.number}" }
    }

    // Input is expected as "<4 chars> <6 chars>"
    final override fun toValue(input: String?): Passport? {
        if (input.isNullOrBlank()) return null
        // The text is split on single spaces, so a double space gives three parts and throws;
        // FormField reports any throw as ParseError.
        val parts = input.split(' ')
        if (parts.size != 2) throw IllegalArgumentException()
        if (parts[0].isBlank() || parts[1].isBlank()) throw IllegalArgumentException()
        if (parts[0].length != 4 || parts[1].length != 6) throw IllegalArgumentException()
        return Passport(parts[0], parts[1])
    }
}
