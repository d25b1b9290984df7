/*
 * After each edit, copies the EditText's text into the InputField through setFieldText, which
 * detaches the TextViewBinder during the write so the value isn't written back into the view.
 */
package app.ui.inputfield

import android.text.Editable
import android.text.TextWatcher

class FieldTextWatcher(val field: InputField,
                       val binding: TextViewBinder) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        val text = s.toString()
        setFieldText(field, binding, text)
    }
}
