/*
 * Shows the layout's end icon while the text is non-empty and hides it once the text is emptied,
 * checked after each change.
 */
package app.ui4

import android.text.Editable
import android.text.TextWatcher

import com.google.android.material.textfield.TextInputLayout

internal class ClearTextWatcher(private val layout: TextInputLayout) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        val showEndIcon = !s.isNullOrEmpty()
        layout.isEndIconVisible = showEndIcon
    }
}
