package formatting

/**
 * Number masks of the document editor: each `*` of the mask takes the next character of the value,
 * any other mask character is written as it stands.
 */
object ViewUtils {

    /**
     * The value laid into the mask ("1234567890" with "** ** ******" gives "12 34 567890"); spaces
     * of the value are dropped first, characters past the mask are cut, and a value that ends early
     * ends the result there. No mask gives the value unchanged.
     */
    @JvmStatic
    fun applyMask(value: String?, mask: String?): String? {
        if (value == null || mask.isNullOrEmpty()) return value
        val digits = value.replace(" ", "")
        val result = StringBuilder()
        var index = 0
        for (symbol in mask) {
            if (index >= digits.length) break
            if (symbol == '*') {
                result.append(digits[index])
                index++
            } else {
                result.append(symbol)
            }
        }
        return result.toString()
    }
}
