/*
 * Holds EditText fields with their validators; validate checks each field's text and puts one
 * shared error text from resources on every field that fails.
 */
package app.livedata

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.idamobile.android.RaldeTo.R

internal class FormValidator(private val context: Context) {

    /**
     * Keyed by view, so adding the same field again replaces its validator; a HashMap checks the
     * fields in no set order.
     */
    private val fields = HashMap<View, StringValidator>()

    fun addField(field: EditText, validator: StringValidator) {
        fields[field] = validator
    }

    fun validate(): Boolean {
        var formIsValid = true
        // The loop does not stop at the first failure, so every invalid field gets its error in
        // one pass; fields that pass are left untouched.
        for ((view, fieldValidator) in fields) {
            with(view as TextView) {
                if (!fieldValidator.validate(text.toString())) {
                    error = this@FormValidator.context.getString(R.string.utils_field_mistake)
                    formIsValid = false
                }
            }
        }
        // True when no field failed, which includes a form with no fields.
        return formIsValid
    }
}
