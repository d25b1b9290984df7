/*
 * Backs a company field: a chosen contact fills a display text and a FileRef value, which is
 * checked and written to the cell's file before the presenter is told. Any text change clears the
 * error, and valid follows whether error holds a value. setState with a contact applies without a
 * meta update, and losing focus applies with one.
 */
package ui.binding

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.cells.FileCell
import app.cells.FileCell.FileRef
import app.contact.Contact
import app.creditrequest.firstform.CreditRequestPresenter
import com.idamobile.android.RaldeTo.R
import java.io.Serializable

class CompanySelectField(@JvmField val model: FileCell,
                         @JvmField val client: CreditRequestPresenter) : BaseFieldViewModel(model.type), StatefulField {

    @JvmField val label = model.name
    override val id = model.id

    /**
     * Shows id and fileName joined by the ИНН label only when both are set; otherwise, or with no
     * file, the text is empty.
     */
    @JvmField val inputText = MutableLiveData<String?>(model.file?.run {
        if (id != null && fileName != null) {
            "${id}, ИНН: ${fileName}"
        } else {
            ""
        }
    } ?: "")
    val value = MutableLiveData<FileRef?>(model.file)

    @JvmField val error = MediatorLiveData<String?>()
    @JvmField val valid = MediatorLiveData<Boolean>()

    init {
        error.addSource(inputText, CompanyClearErrorListener(error)::invoke)
        error.value = null
        valid.addSource(error, CompanyNonEmptyListener(valid)::invoke)
        // Seeded directly from the error just reset to null, so valid starts false.
        valid.value = error.value != null
    }

    override fun onFocusLost() {
        applyValue(true)
    }

    override fun setState(state: Serializable?) {
        if (state == null) {
            if (inputText.value.isNullOrEmpty()) {
                error.value = model.hint ?: rootView?.context?.getString(R.string.meta_screen_field_input_error_empty_value)
            }
        } else {
            val contact = state as Contact
            inputText.value = contact.note?.let { "${contact.name}, ИНН: $it" } ?: contact.name
            value.value = FileRef(contact.name, contact.note)
            applyValue(updateMeta = false)
        }
    }

    private fun applyValue(updateMeta: Boolean) {
        // Valid only when the value exists with both id and fileName set; on failure the cell's
        // file stays as it was and the presenter is not told.
        val isValid = value.value?.run {id != null && fileName != null} ?: false
        model.valid = isValid
        if (!isValid) {
            error.value = model.hint ?: rootView?.context?.getString(R.string.meta_screen_field_input_error_empty_value)
        } else {
            model.file = value.value
            client.updateField(model, updateMeta)
        }
    }
}
