package textmask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import formatting.ViewUtils

/**
 * Keeps the [input]'s text laid into the [mask] while the user types (formatting.ViewUtils.applyMask),
 * with the cursor at the end.
 */
class MaskingTextWatcher(private val input: EditText, private val mask: String) : TextWatcher {

    private var updating = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (updating || s == null) return
        val masked = ViewUtils.applyMask(s.toString(), mask) ?: return
        if (masked == s.toString()) return
        updating = true
        input.setText(masked)
        input.setSelection(masked.length)
        updating = false
    }
}
