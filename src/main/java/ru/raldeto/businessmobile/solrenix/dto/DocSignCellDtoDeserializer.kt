/*
 * Picks the concrete DocSignCell subclass for one JSON object from its type tag, then lets Gson
 * fill that subclass's fields. An unknown tag or a missing tag yields UnknownCell rather than an
 * error.
 */
package ru.raldeto.businessmobile.solrenix.dto

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.Locale

class DocSignCellDtoDeserializer : JsonDeserializer<DocSignCell?> {
    override fun deserialize(
        element: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext
    ): DocSignCell? {
        // A JSON null yields a null cell, which the mapper's null-skipping lists later drop. A
        // non-object element makes asJsonObject throw IllegalStateException.
        if (element == null || element.isJsonNull) return null

        // The cell kind may be sent under either "type" or "Type"
        val typeElement = element.asJsonObject.get("type")?.takeUnless { it.isJsonNull }
            ?: element.asJsonObject.get("Type")?.takeUnless { it.isJsonNull }
            ?: return DocSignCell.UnknownCell

        // Matching is case-insensitive through a root-locale lowercase, so a tag of TextInput or
        // TEXTINPUT selects TextInputCell.
        return when (typeElement.asString.lowercase(Locale.ROOT)) {
            "text" -> context.deserialize(element, DocSignCell.TextCell::class.java)
            "amount" -> context.deserialize(element, DocSignCell.AmountCell::class.java)
            "documents" -> context.deserialize(element, DocSignCell.DocumentsCell::class.java)
            "emailinput" -> context.deserialize(element, DocSignCell.EmailInputCell::class.java)
            "textinput" -> context.deserialize(element, DocSignCell.TextInputCell::class.java)
            "amountinput" -> context.deserialize(element, DocSignCell.AmountInputCell::class.java)
            "checkbox" -> context.deserialize(element, DocSignCell.CheckboxCell::class.java)
            else -> DocSignCell.UnknownCell
        }
    }
}
