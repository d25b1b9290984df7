/*
 * Matches any single character outside Latin letters, digits and the listed punctuation, spaces
 * included.
 */
package transliteration

internal object TransliterationPatterns {

    val invalidCharsPattern = Regex(
        "[^a-zA-Z0-9~!@#\$%^&()+=_'.,;\\[\\]-]"
    )
}
