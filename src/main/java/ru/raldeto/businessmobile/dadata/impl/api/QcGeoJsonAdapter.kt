/*
 * Maps GeoQuality entries to and from their integer code in JSON for Gson. Reading returns the
 * first entry whose code matches, and writing a null value emits a JSON null.
 */
package ru.raldeto.businessmobile.dadata.impl.api

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import dadata.GeoQuality
import java.lang.reflect.Type

internal class QcGeoJsonAdapter :
    JsonDeserializer<GeoQuality?>, JsonSerializer<GeoQuality?> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): GeoQuality? {
        // An unmatched number gives null instead of throwing.
        return GeoQuality.values().firstOrNull { qcGeo ->
            qcGeo.code == json?.asInt
        }
    }

    override fun serialize(
        src: GeoQuality?,
        typeOfSrc: Type,
        context: JsonSerializationContext,
    ): JsonElement {
        // This is the inverse of reading, so a value read from a number writes back as that same
        // number.
        return src?.let { JsonPrimitive(src.code) } ?: JsonNull.INSTANCE
    }
}
