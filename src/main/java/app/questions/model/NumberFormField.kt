/*
 * A numeric stepper form field. Its current value starts from attributes, or from minValue when
 * that is null. It is always valid and is written to JSON as a number.
 */
package app.questions.model

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import ui.drarotia.CheckableCell

class NumberFormField(
    val owner: CheckableCell,
    override val id: String,
    val name: String?,
    val hint: String?,
    val label: String?,
    val value: String?,
    attributes: Int?,
    val type: FormOption?,
    val minValue: Int,
    val maxValue: Int,
    val step: Int,
    override val isRequired: Boolean,
    override val isEnabled: Boolean,
    val isVisible: Boolean
) : IdentifiedItem(), ValidatedFormField {

    var current: Int = attributes ?: minValue

    override val key: String?
        get() = value

    override val isValid: Boolean
        get() = true

    override fun toJsonElement(): JsonElement = JsonPrimitive(current)
}
