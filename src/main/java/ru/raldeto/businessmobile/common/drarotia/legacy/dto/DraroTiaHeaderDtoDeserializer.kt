/*
 * Chooses a concrete screen header class from the JSON type string when Gson deserializes a
 * ScreenHeaderDto. It uses the same lookup as the cell adapter: "type", then "Type", lower-cased
 * with Locale.ROOT, and the context then parses the chosen class.
 */
package ru.raldeto.businessmobile.common.drarotia.legacy.dto

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import app.drarotia.dto.BlankScreenHeaderDto
import app.drarotia.dto.EmptyScreenHeaderDto
import app.drarotia.dto.PlainScreenHeaderDto
import app.drarotia.dto.ScreenHeaderDto
import app.drarotia.dto.ScreenHeaderWithBackgroundDto
import java.lang.reflect.Type
import java.util.Locale

/**
 * Deserializes JSON defined component as abstract header element with resolved implementing class.
 * Utility class is used by Gson library to expand knowledge of json field types.
 */
class DraroTiaHeaderDtoDeserializer : JsonDeserializer<ScreenHeaderDto?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): ScreenHeaderDto? {

        // A JSON null gives no header at all, whereas an object that lacks a type gives
        // EmptyScreenHeaderDto.
        if (json == null || json.isJsonNull) return null

        val typ = json.asJsonObject.get("type")?.takeUnless { it.isJsonNull }
            ?: json.asJsonObject.get("Type")?.takeUnless { it.isJsonNull }
            ?: return EmptyScreenHeaderDto
        val type = typ.asString.lowercase(Locale.ROOT)

        // Only "large", "modal" and "standard" map to classes. For example, "Modal" parses as
        // PlainScreenHeaderDto, and any other string yields EmptyScreenHeaderDto.
        return when (type) {
            "large" -> context.deserialize(json, ScreenHeaderWithBackgroundDto::class.java)
            "modal" -> context.deserialize(json, PlainScreenHeaderDto::class.java)
            "standard" -> context.deserialize(json, BlankScreenHeaderDto::class.java)
            else -> EmptyScreenHeaderDto
        }
    }

}
