/*
 * Formats a typed number by turning dots into commas and splitting the digits before the separator
 * into groups of three with spaces; reformat strips every space again.
 */
package app.ui2

class SpacedDigitsFormatter : FormattedTextInput.Formatter() {

    override fun format(text: FormattedTextInput.BuilderEditable) {
        // Without a separator the whole text counts as the integer part; for "1234567" spaces go
        // in at 4 and then 1, giving "1 234 567", and inserting from the right keeps the lower
        // indices valid.
        var commaIndex = text.length

        text.forEachIndexed { index, char ->
            if (char == '.' || char == ',') {
                if (char == '.') text.replace(index, index + 1, ",")
                // The last separator seen wins, so only the digits before it are grouped.
                commaIndex = index
            }
        }

        ((commaIndex - 3) downTo 1 step 3).forEach { index ->
            text.insertAt(index, " ")
        }
    }

    override fun reformat(text: FormattedTextInput.FormatEditable) {
        var i = 0
        while (i < text.length) {
            if (text[i] == ' ') {
                // i is not advanced here, because the next character has shifted into position i.
                text.replace(i, i + 1, "")
            } else {
                i++
            }
        }
    }

}
