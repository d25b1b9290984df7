package app.ui.inputfield

import android.widget.EditText
import androidx.databinding.j_2

/**
 * Pushes the field's text into the EditText whenever the observable changes.
 */
class TextViewBinder(
    private val editText: EditText,
    private val field: InputField
) : j_2.a_2() {

    /**
     * setText makes the attached watchers run again, so watchers detach this binder while they
     * write.
     */
    override fun d(propertyId: Int, sender: j_2?) {
        val text = field.text.b
        editText.setText(text)
    }
}
