/*
 * Form field normalizing phone text: plain "+digits" text is only trimmed, while other text has
 * dashes, spaces and parentheses stripped and must keep a plus and at least 11 digits.
 */
package app.forms

open class PhoneField(enabled: Boolean?) : FormField<String, String>(
        enabled = enabled ?: false
) {

    final override fun toInput(value: String?): String? {
        return value
    }

    final override fun toValue(input: String?): String? {
        return when {
                input.isNullOrBlank() -> null
                phonePattern.matches(input) -> {
                    input.trim()
                }
                else -> {
                    // For example "+7 (999) 123-45-67" becomes "+79991234567" with 11 digits; "8
                    // 999 123 45 67" has no plus, so it throws and gives ParseError.
                    val stripped = input.replace(separatorPattern, "")
                    val digitsCount = stripped.count(Char::isDigit)
                    when {
                        digitsCount == 0 -> null
                        digitsCount < 11 || !stripped.contains('+') -> {
                            throw IllegalArgumentException()
                        }
                        else -> {
                            stripped
                        }
                    }
                }
        }
    }

    companion object {

        private val separatorPattern = Regex("[-\\s()]")

        private val phonePattern = Regex("^[+][0-9]+\\s*\$")
    }
}
