/*
 * A list of nested sections that also carries an optional money value. As a SectionContainer, its
 * subsections are walked too, and its own money value is written under the value key.
 */
package app.questions.model

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import money.Money
import ui.drarotia.CheckableCell

class SectionListFormField(
    val owner: CheckableCell,
    override val id: String,
    val multiple: Boolean,
    override val section: ResultBase?,
    val title: String?,
    override val items: List<ItemGroup>,
    val value: String?,
    val attachment: Money?
) : IdentifiedItem(), SectionContainer, JsonValueField {

    override val key: String?
        get() = value

    override fun toJsonElement(): JsonElement? {
        return attachment?.let { JsonPrimitive(it.toBigDecimal()) }
    }
}
