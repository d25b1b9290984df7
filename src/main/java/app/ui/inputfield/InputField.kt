/*
 * Holds a form field's state as data-binding observables: its text and a maximum length starting
 * at Int.MAX_VALUE, plus hint, insert, delete, overflow and filter hooks that subclasses override
 * and the text watchers call. A FieldValidation exists only when the config carries a validator.
 */
package app.ui.inputfield

import android.text.Editable
import androidx.databinding.ObservableField
import app.livedata.FieldValidation
import app.ui2.FormattedTextInput

open class InputField @JvmOverloads constructor(
    config: InputFieldContext? = null
) {

    val validation = config?.validation?.let { FieldValidation(it, config.errorMessage) }

    val text = ObservableField<String>()

    open val hint: FormattedTextInput? = null

    open val onInsert: (() -> Unit)? = null

    open val onDelete: (() -> Unit)? = null

    open val onOverflow: (() -> Unit)? = null

    open val inputFilter: ((Editable) -> Unit)? = null

    val trimmedText: String?
        get() = text.get()?.trim()

    val maxLength = ObservableField<Int>(Int.MAX_VALUE)

    /**
     * Adds the validation to the list the config shares with every other field built from it.
     */
    init {
        if (validation != null && config != null) {
            config.validators += validation
        }
    }
}
