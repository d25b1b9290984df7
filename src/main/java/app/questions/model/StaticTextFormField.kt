/*
 * A read-only text item that still writes value to JSON under text as the key, or null when value
 * is missing.
 */
package app.questions.model

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive

class StaticTextFormField(
    override val id: String,
    val text: String?,
    val value: String?
) : IdentifiedItem(), JsonValueField {

    override val key: String?
        get() = text

    override fun toJsonElement(): JsonElement? {
        return value?.let { JsonPrimitive(it) }
    }
}
