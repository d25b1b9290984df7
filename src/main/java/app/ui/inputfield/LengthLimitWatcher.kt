/*
 * Keeps an InputField's text in step with an EditText while applying the field's filter and
 * maximum length. beforeTextChanged records the old length and the number of inserted characters;
 * afterTextChanged filters and cuts the Editable in place, fires the field's overflow, insert or
 * delete hook, and then pushes the result into the field.
 */
package app.ui.inputfield

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

class LengthLimitWatcher(editText: EditText,
                         private val field: InputField,
                         private val binding: TextViewBinder) : TextWatcher {

    private val textView: TextView = editText

    /**
     * Set while this watcher changes the Editable; those changes call afterTextChanged again, and
     * the nested call returns at once.
     */
    private var updating = false
    private var beforeLength = 0
    private var beforeCount = 0

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        beforeLength = s.length
        beforeCount = after
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        if (textView !is EditText) {
            setFieldText(field, binding, s.toString())
            return
        }

        // Text that was already over the limit before the edit, e.g. 12 characters with maxLength
        // 10, reports overflow before any filtering.
        if (!updating && beforeLength > field.maxLength.get() ?: Int.MAX_VALUE) {
            field.onOverflow?.invoke()
        }

        if (updating) return

        updating = true
        // stop the binder from pushing intermediate edits back into the view
        field.text.removeOnPropertyChangedCallback(binding)
        val beforeCount = this.beforeCount
        val beforeText = s.toString()

        field.inputFilter?.invoke(s)
        val filteredText = s.toString()
        val max = field.maxLength.get() ?: Int.MAX_VALUE
        // A limit of zero or less is not applied; with max 5, "abcdefg" loses its last two
        // characters.
        if (max > 0 && s.length > max) {
            s.delete(max, s.length)
        }

        // Hooks fire only when filtering or cutting changed the text: overflow if the filtered
        // text still exceeded the limit, onInsert when the edit inserted exactly one character,
        // onDelete for any other edit such as a paste.
        if (s.toString() != beforeText) {
            if (filteredText.length > field.maxLength.get() ?: Int.MAX_VALUE) {
                field.onOverflow?.invoke()
            } else if (beforeCount == 1) {
                field.onInsert?.invoke()
            } else {
                field.onDelete?.invoke()
            }
        }
        field.text.removeOnPropertyChangedCallback(binding)
        updating = false
        // Writes the final text into the field and reattaches the binder.
        setFieldText(field, binding, s.toString())
    }
}
