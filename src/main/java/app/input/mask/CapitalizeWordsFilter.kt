/*
 * Formatter that uppercases, with the root locale, the first character when it is a letter and the
 * first letter after any whitespace; reformat leaves the text unchanged.
 */
package app.input.mask

import app.ui2.FormattedTextInput
import java.util.Locale

internal class CapitalizeWordsFilter : FormattedTextInput.Formatter() {
    override fun format(editable: FormattedTextInput.BuilderEditable) {
        var capitalizeNext = false
        var i = 0
        while (i < editable.length) {
            // Capitalize the text's first character if it is a letter
            val currentChar = editable[i]
            if (i == 0 && Character.isLetter(currentChar)) {
                capitalizeCharAt(i, editable)
                capitalizeNext = false
            }

            // Capitalize the first letter that follows whitespace
            val afterWhitespace = editable[i].isWhitespace() || capitalizeNext
            // A whitespace character sets afterWhitespace but is not a letter, so the else branch
            // carries the flag forward; non-letters keep it set as well, so in "a (b" the b is
            // uppercased.
            if (afterWhitespace && Character.isLetter(currentChar)) {
                capitalizeCharAt(i, editable)
                capitalizeNext = false
            } else {
                capitalizeNext = afterWhitespace
            }
            i++
        }
    }

    private fun capitalizeCharAt(position: Int, editable: FormattedTextInput.BuilderEditable) {
        editable.replace(position, position + 1, editable[position].toString().uppercase(Locale.ROOT))
    }

    override fun reformat(editable: FormattedTextInput.FormatEditable) = Unit
}
