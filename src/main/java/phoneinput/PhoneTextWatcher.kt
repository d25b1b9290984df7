package phoneinput

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.activity.result.ActivityResultCallback
import phone.PhoneNumber

/**
 * The payment form's phone field: once the typed digits make a full number it is shown as the
 * app shows numbers ("+7 (912) 345-67-89"), and every change hands the number on to [onPhoneChanged]
 * (its ten national digits, or the text as typed while it is not a full number).
 */
class PhoneTextWatcher(
    private val field: EditText,
    private val onPhoneChanged: ActivityResultCallback<String>
) : TextWatcher {

    /** Set while the watcher writes the formatted number back, so that write is not handled again. */
    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable) {
        if (formatting) return
        val text = s.toString()
        val number = PhoneNumber(text)
        val shown = number.format()
        if (shown != text) {
            formatting = true
            field.setText(shown)
            field.setSelection(shown.length)
            formatting = false
        }
        onPhoneChanged.onActivityResult(number.normalized ?: text)
    }
}
