/*
 * A toggle switch form field. A null initial state means off, the field is valid only when on, and
 * it is written to JSON as a boolean under description as the key.
 */
package app.questions.model

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import ui.drarotia.CheckableCell

class ToggleFormField(
    val owner: CheckableCell,
    override val id: String,
    val name: String?,
    val hint: String?,
    val label: String?,
    val description: String?,
    checked: Boolean?,
    override val isRequired: Boolean,
    override val isEnabled: Boolean,
    val isVisible: Boolean
) : IdentifiedItem(), ValidatedFormField {

    var checked: Boolean = checked ?: false

    override val key: String?
        get() = description

    override val isValid: Boolean
        get() = checked

    override fun toJsonElement(): JsonElement = JsonPrimitive(checked)
}
