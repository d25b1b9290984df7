package app.binding8

import androidx.lifecycle.MutableLiveData
import app.questions.model.EditableFieldData
import ui.drarotia.DocumentHost

/**
 * A text input cell of the upload form (meta_screen_legacy_cell_text_input): [textState] is the
 * field's text; when editing finishes, EditTextListener writes a changed text back to [document]
 * and hands it to [client].
 */
class EditableFieldViewModel(
    @JvmField val document: EditableFieldData,
    @JvmField val client: DocumentHost
) : BaseItem(document.owner) {

    /** The text being edited, starting from the document's value. */
    @JvmField
    val textState = MutableLiveData<String>().apply { value = document.value }
}
