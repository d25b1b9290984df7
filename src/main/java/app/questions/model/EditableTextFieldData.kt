package app.questions.model

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import ui.drarotia.CheckableCell

/**
 * Email input. Unlike [EditableFieldData] the placeholder comes before the value.
 */
class EditableTextFieldData(
    override val id: String,
    val name: String?,
    val hint: String?,
    val placeholder: String?,
    var value: String?,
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
