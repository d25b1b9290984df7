/*
 * Maps a cell's JSON object to one of fourteen concrete cell DTO classes, chosen by its type
 * string, when Gson meets a value declared as DraroTiaCellDto. deserialize reads the discriminator
 * and lower-cases it. It then passes the same JSON back to the Gson context with the chosen class,
 * so field parsing follows Gson's own rules for that class. No state is kept between calls.
 */
package ru.raldeto.businessmobile.common.drarotia.legacy.dto

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import app.drarotia.dto.BooleanCellDto
import app.drarotia.dto.CheckboxCellDto
import app.drarotia.dto.CurrencyCellDto
import app.drarotia.dto.DateCellDto
import app.drarotia.dto.DocumentListCellDto
import app.drarotia.dto.EmailCellDto
import app.drarotia.dto.EmptyDraroTiaCellDto
import app.drarotia.dto.FileAttachmentCellDto
import app.drarotia.dto.IntegerCellDto
import app.drarotia.dto.DraroTiaCellDto
import app.drarotia.dto.MultiChoiceCellDto
import app.drarotia.dto.SimpleTextCellDto
import app.drarotia.dto.SubScreenTextCellDto
import app.drarotia.dto.SubScreenValueCellDto
import app.drarotia.dto.TextInputCellDto
import app.drarotia.dto.TextWithPluralCellDto
import java.lang.reflect.Type
import java.util.Locale

/**
 * Gson adapter that picks the concrete cell class from the JSON "type" discriminator; an unknown
 * or absent type yields EmptyDraroTiaCellDto rather than failing, so one odd cell never aborts
 * parsing of the whole screen.
 */
class DraroTiaCellDtoDeserializer : JsonDeserializer<DraroTiaCellDto?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): DraroTiaCellDto? {

        // A JSON null gives a null cell, whereas an object that lacks a type gives
        // EmptyDraroTiaCellDto.
        if (json == null || json.isJsonNull) return null

        // The key "Type" is read only when "type" is absent or JSON null. asJsonObject throws if
        // the element is not an object, for example a bare string or an array.
        val typ = json.asJsonObject.get("type")?.takeUnless { it.isJsonNull }
            ?: json.asJsonObject.get("Type")?.takeUnless { it.isJsonNull }
            ?: return EmptyDraroTiaCellDto
        // Locale.ROOT keeps the match independent of the device locale, so "AmountInput" becomes
        // "amountinput" and selects CurrencyCellDto. A numeric type such as 5 reads as "5" and
        // falls through to the empty cell.
        val type = typ.asString.lowercase(Locale.ROOT)

        // Each branch deserializes into a concrete class, never back into DraroTiaCellDto, which
        // would re-enter this adapter and recurse.
        return when (type) {
            "text" -> context.deserialize(json, SubScreenTextCellDto::class.java)
            "hidden" -> context.deserialize(json, SimpleTextCellDto::class.java)
            "amount" -> context.deserialize(json, SubScreenValueCellDto::class.java)
            "amountinput" -> context.deserialize(json, CurrencyCellDto::class.java)
            "textinput" -> context.deserialize(json, TextInputCellDto::class.java)
            "checkbox" -> context.deserialize(json, CheckboxCellDto::class.java)
            "switch" -> context.deserialize(json, BooleanCellDto::class.java)
            "dateinput" -> context.deserialize(json, DateCellDto::class.java)
            "numberpicker" -> context.deserialize(json, IntegerCellDto::class.java)
            "emailinput" -> context.deserialize(json, EmailCellDto::class.java)
            "slider" -> context.deserialize(json, TextWithPluralCellDto::class.java)
            "checkboxgroup" -> context.deserialize(json, MultiChoiceCellDto::class.java)
            "documents" -> context.deserialize(json, DocumentListCellDto::class.java)
            "documentsinput" -> context.deserialize(json, FileAttachmentCellDto::class.java)
            else -> EmptyDraroTiaCellDto
        }
    }

}
