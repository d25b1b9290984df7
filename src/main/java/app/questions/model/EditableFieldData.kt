package app.questions.model

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import ui.drarotia.CheckableCell

/**
 * Free text input. [value] holds the text typed so far; the edit listener writes it back when the
 * text changes.
 */
class EditableFieldData(
    override val id: String,
    val name: String?,
    val hint: String?,
    var value: String?,
    val placeholder: String?,
    val owner: CheckableCell,
    override val isRequired: Boolean,
    override val isEnabled: Boolean,
    val isVisible: Boolean
) : IdentifiedItem(), ValidatedFormField {

    override val key: String?
        get() = hint

    /**
     * Blank text does not count as filled in.
     */
    override val isValid: Boolean
        get() = !value.isNullOrBlank()

    override fun toJsonElement(): JsonElement? = value?.let { JsonPrimitive(it) }
}
