/*
 * A single checkbox form field. A null initial state becomes unchecked, and the field is valid
 * only while checked, so a required box must be ticked.
 */
package app.questions.model

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import ui.drarotia.CheckableCell

class CheckboxFormField(
    val owner: CheckableCell,
    override val id: String,
    val name: String?,
    val hint: String?,
    checked: Boolean?,
    override val isRequired: Boolean,
    override val isEnabled: Boolean,
    val isVisible: Boolean
) : IdentifiedItem(), ValidatedFormField {

    var checked: Boolean = checked ?: false

    override val key: String?
        get() = hint

    override val isValid: Boolean
        get() = checked

    /**
     * Always a boolean, never null.
     */
    override fun toJsonElement(): JsonElement = JsonPrimitive(checked)
}
