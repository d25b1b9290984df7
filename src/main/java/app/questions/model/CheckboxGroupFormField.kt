/*
 * A group of checkbox options, written as one JSON object that maps each option key to its checked
 * flag. The group is valid once any option is checked.
 */
package app.questions.model

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.io.Serializable
import ui.drarotia.CheckableCell

class CheckboxGroupFormField(
    val owner: CheckableCell,
    override val id: String,
    override val key: String?,
    override val isRequired: Boolean,
    override val isEnabled: Boolean,
    val options: List<CheckboxOption>,
    val multiple: Boolean
) : IdentifiedItem(), ValidatedFormField {

    override val isValid: Boolean
        get() = options.any { it.checked }

    override fun toJsonElement(): JsonElement {
        return JsonObject().apply {
            // Options without a key are skipped. A repeated key replaces the earlier value in the
            // JsonObject.
            options.forEach { option ->
                option.key?.let {
                    addProperty(it, option.checked)
                }
            }
        }
    }

    class CheckboxOption(
        id: String?,
        val key: String?,
        val title: String?,
        checked: Boolean?
    ) : Serializable {
        var checked: Boolean = checked ?: false
    }
}
