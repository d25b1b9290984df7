/*
 * Formatter that caps input at maxLength and, before an insert, deletes each character of the
 * editable that the single-character ALLOWED_CHARS_PATTERN does not match; format and reformat
 * leave the text as it is.
 */
package app.input.mask

import app.ui2.FormattedTextInput

class AllowedCharsFilter(private val maxLength: Int) : FormattedTextInput.Formatter() {
    override fun getMaxLength() = maxLength

    override fun format(editable: FormattedTextInput.BuilderEditable) = Unit
    
    override fun reformat(editable: FormattedTextInput.FormatEditable) = Unit

    override fun onBeforeInsert(text: CharSequence, start: Int, editable: FormattedTextInput.BuilderEditable): Boolean {
        var hasChanged = false
        
        var i = 0
        // i moves on only past a kept character; after a deletion the next character has shifted
        // into slot i and is tested there.
        while (i < editable.length) {
            val typedString = editable[i].toString()
            val match = ALLOWED_CHARS_PATTERN.matches(typedString)
            if (match) {
                i++
                continue
            }
            editable.delete(i, i+1)
            hasChanged = true
        }

        return hasChanged
    }

    companion object {
        @JvmField
        val ALLOWED_CHARS_PATTERN = Regex("([a-zA-Z0-9\u0410-\u042f\u0430-\u044f\u0451\u0401\\s!\"#\$%&'()*+,-./:;<=>?@^_`{|}~\u2116\\\\\\]\\[])")
    }
}
