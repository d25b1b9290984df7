/*
 * Gson deserializer that reads a cell's type field and re-parses the same JSON as the matching
 * ConditionCell subclass, falling back to UnknownCell so that a new cell type does not fail the
 * whole response.
 */
package ru.raldeto.businessmobile.zenlarel.data

import ru.raldeto.businessmobile.zenlarel.data.ConditionsApi.ConditionCell
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class ZenlaRelDetailsCellDeserializer : JsonDeserializer<ConditionCell> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): ConditionCell? {
        // A JSON null yields a null cell, which the mappers then skip.
        if (json == null || json.isJsonNull) {
            return null
        }
        val jsonCell = json.asJsonObject
        // Тип ячейки может прийти как "type", так и "Type"
        var typeElement: JsonElement? = jsonCell["type"]
        if (typeElement == null || typeElement.isJsonNull) { typeElement = jsonCell["Type"] }
        // With neither key set, the cell becomes UnknownCell instead of an error.
        val type = typeElement?.takeUnless { it.isJsonNull } ?: return ConditionCell.UnknownCell
        // Lowercasing makes the match case-insensitive, so "AgreeCheckbox" becomes "agreecheckbox"
        // and selects the checkbox cell; the subclass is passed explicitly, so this adapter is not
        // invoked again for it.
        return when (type.asString.lowercase()) {
            "amount" -> context.deserialize<ConditionCell.AmountCell>(
                json, ConditionCell.AmountCell::class.java
            )
            "text" -> context.deserialize<ConditionCell.TextCell>(
                json, ConditionCell.TextCell::class.java
            )
            "agreecheckbox" -> context.deserialize<ConditionCell.AgreeCheckboxCell>(
                json, ConditionCell.AgreeCheckboxCell::class.java
            )
            else -> ConditionCell.UnknownCell
        }
    }
}
