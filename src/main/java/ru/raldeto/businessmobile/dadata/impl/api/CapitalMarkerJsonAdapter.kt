/*
 * Converts CapitalMarker values to and from their integer code in JSON for Gson. Reading scans the
 * enum entries for a matching code, and writing emits that code, or a JSON null when the value is
 * null.
 */
package ru.raldeto.businessmobile.dadata.impl.api

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import dadata.CapitalMarker
import java.lang.reflect.Type

internal class CapitalMarkerJsonAdapter :
    JsonDeserializer<CapitalMarker?>, JsonSerializer<CapitalMarker?> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): CapitalMarker? {
        // A number that no entry carries yields null rather than an error. If two entries share a
        // code, the first declared one is returned.
        return CapitalMarker.values().firstOrNull { level ->
            level.code == json?.asInt
        }
    }

    override fun serialize(
        src: CapitalMarker?,
        typeOfSrc: Type,
        context: JsonSerializationContext,
    ): JsonElement {
        return src?.let { JsonPrimitive(src.code) } ?: JsonNull.INSTANCE
    }
}
