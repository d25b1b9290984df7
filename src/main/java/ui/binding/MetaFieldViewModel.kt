/*
 * Backs a single-choice field on a ListCell, with inputText and value starting from the cell's
 * selected option. validate runs when a saved state is applied and when focus leaves the field. It
 * marks the cell valid only when the chosen option has a name, then stores the option in the cell
 * and sends the cell to the presenter's updateField. Otherwise it shows the cell's own error text
 * or a default empty-value message.
 */
package ui.binding

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.cells.ListCell
import app.creditrequest.firstform.CreditRequestPresenter
import app.model.KeyNameValue as SelectedItem
import com.idamobile.android.RaldeTo.R
import java.io.Serializable

/**
 * Selection field. Its error text clears on every input change, and isErrorVisible follows it.
 */
class MetaFieldViewModel(
        @JvmField
        val field: ListCell,
        @JvmField
        val client: CreditRequestPresenter
) : BaseFieldViewModel(field.type),
    StatefulField {

    @JvmField
    val key: String? = field.key
    override val id: String = field.fieldId
    @JvmField
    val inputText = MutableLiveData(field.selected?.name)
    val value = MutableLiveData(field.selected)

    @JvmField
    val errorText = MediatorLiveData<String?>().apply {
        addSource(inputText) {
            value = null
        }
        value = null
    }

    @JvmField
    val isErrorVisible = MediatorLiveData<Boolean>().apply {
        addSource(errorText) {
            // This is true exactly when an error text is present.
            value = it != null
        }
        value = errorText.value != null
    }

    /**
     * A null state means there is no saved selection. If the text is empty an error shows at once,
     * and the cell is not touched. A saved KeyNameValue becomes the new text and option, then
     * validation runs with the update flag false.
     */
    override fun setState(initialState: Serializable?) {
        if (initialState == null) {
            if (inputText.value.isNullOrEmpty()) {
                errorText.value = field.errorText
                        ?: rootView?.context?.getString(R.string.meta_screen_field_input_error_empty_value)
            }
        } else {
            val selected = initialState as SelectedItem

            inputText.value = selected.name
            value.value =
                ListCell.Option.Val(key = selected.key, name = selected.name)

            validate(false)
        }
    }

    override fun onFocusLost() {
        validate(true)
    }

    private fun validate(notifyFieldUpdate: Boolean) {
        // No selection, or an option whose name is null, counts as empty.
        val notEmpty = value.value?.name != null
        field.isValid = notEmpty
        if (!notEmpty) {
            // If the cell has no error text and no root view is attached, the error stays null, so
            // no error becomes visible.
            errorText.value = field.errorText
                    ?: rootView?.context?.getString(R.string.meta_screen_field_input_error_empty_value)
        } else {
            field.selected = value.value
            client.updateField(field, notifyFieldUpdate)
        }
    }
}
