/*
 * Accepts any non-null string exactly nine characters long; it does not check that they are
 * digits.
 */
package app.livedata

internal class NineDigitValidator : StringValidator {
    override fun validate(value: String?): Boolean {
        return value != null && value.length == 9
    }
}
