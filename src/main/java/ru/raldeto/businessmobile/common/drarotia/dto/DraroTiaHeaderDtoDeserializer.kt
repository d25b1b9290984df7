/*
 * Parses a JSON header into a HeaderDto subtype chosen by its type tag, read from "type" or else
 * "Type" and lowercased with Locale.ROOT. Only "standard", "large" and "modal" map to model
 * classes. Null input gives null, and a missing, null or other tag gives EmptyFooterModel.DEFAULT.
 */
package ru.raldeto.businessmobile.common.drarotia.dto

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import app.form.model.BackgroundHeaderDto
import app.form.model.ButtonsFooterModel
import app.form.model.DefaultHeaderDto
import app.form.model.EmptyFooterModel
import app.form.model.HeaderDto

import java.lang.reflect.Type
import java.util.Locale

class DraroTiaHeaderDtoDeserializer : JsonDeserializer<HeaderDto> {

    /**
     * typeOfT is ignored. For example, {"type":"LARGE"} lowercases to "large" and is parsed as
     * BackgroundHeaderDto, with its other fields filled in by the context.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): HeaderDto? {
        return json
            ?.let {
                // A JsonNull returns null, and an element that is not an object makes asJsonObject
                // throw.
                it.takeIf { element -> !element.isJsonNull }
                    ?.let { element ->
                        (element.asJsonObject.get("type") ?: element.asJsonObject.get("Type"))?.takeUnless { it.isJsonNull }
                            ?.let { typ -> typ.asString.lowercase(Locale.ROOT) }
                            .let { type ->
                                when (type) {
                                    "standard" -> context.deserialize<HeaderDto>(
                                        element,
                                        ButtonsFooterModel::class.java
                                    )
                                    "large" -> context.deserialize<HeaderDto>(
                                        element,
                                        BackgroundHeaderDto::class.java
                                    )
                                    "modal" -> context.deserialize<HeaderDto>(
                                        element,
                                        DefaultHeaderDto::class.java
                                    )
                                    else -> EmptyFooterModel.DEFAULT
                                }
                            }
                    }
            }
    }
}
