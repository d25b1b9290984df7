package app.binding8

import androidx.lifecycle.MutableLiveData
import app.questions.model.EditableTextFieldData
import ui.drarotia.DocumentHost

/**
 * An e-mail input cell of the upload form (meta_screen_legacy_cell_email_input_type1/2): the
 * bindings show [label] above the field (hidden when null), [hint] in it and [textState] as its
 * text; when editing finishes, TextInputListener writes a changed text back to [document] and
 * hands it to [client].
 */
class EditableTextFieldViewModel(
    @JvmField val document: EditableTextFieldData,
    @JvmField val client: DocumentHost
) : BaseItem(document.owner) {

    /** The text being edited, starting from the document's value. */
    @JvmField
    val textState = MutableLiveData<String>().apply { value = document.value }

    /** The cell's title. */
    val label: String? = document.name

    /** The placeholder shown in the empty field. */
    val hint: String? = document.placeholder

    /**
     * Enabled follows the cell's enabled constraint, which DraroTiaMapper puts in isVisible (as
     * TermsItem reads it).
     */
    val enabled: Boolean = document.isVisible
}
