package app.ui.inputfield

import android.widget.EditText
import app.ui2.FormattedTextInput

/**
 * The binder is removed while the value is set so the new text is not written back into the view
 * that produced it; this avoids a loop and a cursor jump.
 */
fun setFieldText(field: InputField, binder: TextViewBinder, text: String) {
    field.text.removeOnPropertyChangedCallback(binder)
    field.text.set(text.toString())
    field.text.addOnPropertyChangedCallback(binder)
}

/**
 * Registers the view for validation, loads the current text, then wires two-way sync. A hint
 * formatter and the length watcher exclude each other.
 */
fun bindField(editText: EditText, field: InputField) {
    field.validation?.apply {
        views += editText
    }
    editText.setText(field.text.get())
    val listener = TextViewBinder(editText, field)
    field.text.addOnPropertyChangedCallback(listener)
    if (field.hint != null) {
        // Any earlier formatter is removed before attaching, so a reused EditText does not end up
        // with two formatters.
        FormattedTextInput.FormatWatcherDetacher.detach(editText)
        field.hint?.attach(editText)
        editText.addTextChangedListener(FieldTextWatcher(field, listener))
    } else {
        editText.addTextChangedListener(LengthLimitWatcher(editText, field, listener))
    }
}

/**
 * The date row's input (the transfer form's document date): shows and validates the field's date
 * text like any bound field; with no field yet bound nothing is done.
 */
fun bindDateInput(editText: EditText, field: InputField?) {
    if (field != null) bindField(editText, field)
}
