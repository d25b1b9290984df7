/*
 * A text field that also holds nested item groups. It writes placeholder, not label, under the
 * value key. It is not a ValidatedFormField, so FormValidator only looks at its subsections.
 */
package app.questions.model

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import ui.drarotia.CheckableCell

class TextFormField(
    val owner: CheckableCell,
    override val id: String,
    val isRequired: Boolean,
    override val section: ResultBase?, // Секция с этими данными
    val label: String?,
    override val items: List<ItemGroup>,
    val value: String?,
    val placeholder: String?
) : IdentifiedItem(), SectionContainer, JsonValueField {

    override val key: String?
        get() = value

    override fun toJsonElement(): JsonElement? {
        return placeholder?.let { JsonPrimitive(it) }
    }
}
