package app.questions.model

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import ui.drarotia.CheckableCell

/**
 * Whole-number stepper between [minValue] and [maxValue]; [type] holds the word forms for the
 * count.
 */
class NumberPickerFormField(
    val owner: CheckableCell,
    override val id: String,
    val name: String?,
    val hint: String?,
    value: Int,
    val type: FormOption?,
    val minValue: Int,
    val maxValue: Int,
    val step: Int,
    override val isRequired: Boolean,
    override val isEnabled: Boolean,
    val isVisible: Boolean
) : IdentifiedItem(), ValidatedFormField {

    var current: Int = value

    /** The value the field came with, which the picker falls back to when no option is chosen. */
    val defaultValue: Int = value

    override val key: String?
        get() = hint

    /**
     * Valid while the count lies within the bounds.
     */
    override val isValid: Boolean
        get() = current in minValue..maxValue

    override fun toJsonElement(): JsonElement = JsonPrimitive(current)
}
