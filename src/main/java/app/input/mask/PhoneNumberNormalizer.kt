/*
 * Reduces a phone string to digits: it removes the first "+7" if present, then strips every
 * non-digit, so "+7 (912) 345" becomes "912345".
 */
package app.input.mask

object PhoneNumberNormalizer {
    @JvmStatic
    fun normalize(number: String): String {
        var output = number
        val startIndex = output.indexOf("+7", ignoreCase = true)
        if (startIndex >= 0) {
            output = output.replaceRange(startIndex, startIndex + 2, "").toString()
        }

        return NON_DIGITS_PATTERN.replace(output, "")
    }

    @JvmField
    val NON_DIGITS_PATTERN = Regex("[^0-9]")
}
