/*
 * Formats text against a mask where each '*' takes one entered character and every other character
 * is a literal separator. reformat strips separators from the raw text and records whether it was
 * empty; format then inserts the mask's literals back, skipping that step for empty text, so
 * reformat has to run before format.
 */
package app.ui2

import android.widget.EditText
import app.ui2.FormattedTextInput.BuilderEditable
import app.ui2.FormattedTextInput.FormatEditable
import java.util.Locale
import java.util.regex.Pattern

class MaskTextFilter(val mask: String): FormattedTextInput.Formatter() {

    val upperCaseOnly = false

    init {
        require(Pattern.compile("^[-+., /;()*]*$").matcher(mask).matches()) { "Mask contains illegal chars" }
    }

    private var wasEmpty = false

    /**
     * Only '*' positions hold user characters, so mask "**-**" allows 4.
     */
    override fun getMaxLength(): Int? = mask.count { it == '*' }

    override fun reformat(editable: FormatEditable) {
        wasEmpty = editable!!.isEmpty()
        var i = 0
        // Strip the mask separators from the raw text
        while (i < editable.length) {
            if (editable[i] in "-+., /;()") {
                editable.delete(i, i + 1)
            } else {
                i++
            }
        }
    }

    override fun onAttached(editText: EditText) {
        var startRemove: Int? = null
        var i = editText.text.length - 1
        var selPos = editText.selectionStart + 0
        if (selPos < 0) selPos = 0
        // Drop trailing separators that follow the cursor
        while (selPos <= i && editText.text[i] in "-+., /;()") {
            startRemove = i
            if (i == selPos) break
            --i;
        }
        startRemove?.let {
            editText.text.delete(it, editText.text.length)
        }
    }

    override fun onBeforeInsert(text: CharSequence, start: Int, editable: BuilderEditable): Boolean {
        var handled = false
        if (upperCaseOnly) {
            editable!!.let {
                for (i in 0 until editable.length) {
                    val item = editable[i].toString()
                    val updated = item.uppercase(Locale.getDefault())
                    if(updated!=item) {
                        editable.replace(i,i+1,updated)
                        handled=true
                    }
                }
            }
        }
        return handled
    }

    override fun format(editable: BuilderEditable) {
        if(wasEmpty)
            return
        // Insert the mask's literal characters at their positions
        var i=0
        while(i<Math.min(editable!!.length,mask.length)){
            if(mask[i]!='*')
                editable.insertAt(i, mask[i].toString())
            ++i
        }
        while(i<mask.length) {
            if(mask[i]!='*')
                editable.insertAt(i, mask[i].toString())
            else
                break
            ++i
        }
    }
}
