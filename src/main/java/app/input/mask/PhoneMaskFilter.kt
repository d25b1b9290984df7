/*
 * Formats a 10-digit local number into the mask "+* (***) ***-**-**" with 7 as the country digit.
 * reformat and onBeforeInsert reduce the text to digits and drop a leading 7 or 8. onAttached
 * keeps the cursor out of the "+7 " prefix and trims trailing mask punctuation after it.
 */
package app.input.mask

import android.widget.EditText
import app.ui2.FormattedTextInput
import kotlin.math.min

class PhoneMaskFilter : FormattedTextInput.Formatter() {
    private val maxLength = PHONE_NUMBER_MAX_LENGTH

    override fun getMaxLength() = maxLength

    override fun format(editable: FormattedTextInput.BuilderEditable) {
        // The country digit goes in first, so it lands on the mask's first '*'.
        editable.insertAt(0, "7")
        var i = 0
        // The bound grows with each insert, so stored "9123" becomes "+7 (912) 3".
        while (i < min(editable.length, PHONE_MASK.length)) {
            if (PHONE_MASK[i] != '*') {
                editable.insertAt(i, "" + PHONE_MASK[i])
            }
            i++
        }

        // Adds the literals that directly follow the last digit but stops at '(', so empty input
        // gives "+7 " and "912" gives "+7 (912) ".
        while (i < PHONE_MASK.length && PHONE_MASK[i] != '*' && PHONE_MASK[i] != '(') {
            editable.insertAt(i, "" + PHONE_MASK[i])
            i++
        }
    }

    override fun reformat(editable: FormattedTextInput.FormatEditable) {
        var i = 0
        while (i < editable.length) {
            if (!Character.isDigit(editable[i])) {
                editable.delete(i, i + 1)
                continue
            }
            i++
        }
        if (editable.startsWith('7') || editable.startsWith('8')) {
            editable.delete(0, 1)
        }
    }

    override fun onBeforeInsert(text: CharSequence, start: Int, editable: FormattedTextInput.BuilderEditable): Boolean {
        var hasChanged = false
        var i = 0
        while (i < editable.length) {
            if (!Character.isDigit(editable[i])) {
                editable.delete(i, i+1)
                hasChanged = true
                continue
            }
            i++
        }
        // Drop a leading country digit when the input is longer than a local number
        if (start >= 2 && editable.length > PHONE_NUMBER_MAX_LENGTH) {
            // An insert at index 2 or later that leaves more than 10 digits treats a leading 7 or
            // 8 as a pasted country digit, so "89121234567" becomes "9121234567".
            if (editable.startsWith('7') || editable.startsWith('8')) {
                editable.delete(0, 1)
                hasChanged = true
            }
        }
        return hasChanged
    }

    override fun onAttached(editText: EditText) {
        val selectionStart = editText.selectionStart
        val selectionEnd = editText.selectionEnd
        // A cursor inside the "+7 " prefix moves to index 3, capped at the text length; for a
        // range, only the end moves.
        if (selectionEnd < 3) {
            when (selectionStart) {
                selectionEnd -> editText.setSelection(min(3, editText.text!!.length))
                else -> editText.setSelection(selectionStart, min(3, editText.text!!.length))
            }
        }
        var removeFrom: Int? = null
        // This reads the adjusted cursor, so "+7 (" with the cursor at 3 loses the '(' and becomes
        // "+7 ".
        for (i in editText.text!!.length - 1 downTo Math.max(editText.selectionStart, 0)) {
            if (TRIM_CHARS.contains(editText.text!![i])) {
                removeFrom = i
                continue
            }
            break
        }

        if (removeFrom != null) {
            editText.text!!.delete(removeFrom, editText.text!!.length)
        }
    }

    companion object {
        private const val PHONE_MASK = "+* (***) ***-**-**"
        private const val PHONE_NUMBER_MAX_LENGTH = 10

        private const val TRIM_CHARS = "+-() "
    }
}
