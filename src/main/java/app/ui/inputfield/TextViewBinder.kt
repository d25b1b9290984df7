/*
 * Data-binding callback that copies the field's current text into the EditText on every change of
 * the observable it is registered on.
 */
package app.ui.inputfield

import android.widget.EditText
import androidx.databinding.Observable

class TextViewBinder(
    private val editText: EditText,
    private val field: InputField
) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        val text = field.text.get()
        editText.setText(text)
    }
}
