/*
 * Converts FiasLevel values to and from their integer code in JSON for Gson. Reading finds the
 * entry whose code equals the number, and writing puts that entry's code back.
 */
package ru.raldeto.businessmobile.dadata.impl.api

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import dadata.FiasLevel
import java.lang.reflect.Type

internal class FiasLevelJsonAdapter :
    JsonDeserializer<FiasLevel?>, JsonSerializer<FiasLevel?> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): FiasLevel? {
        // A number that matches no entry yields null. If entries share a code, the first declared
        // one wins.
        return FiasLevel.values().firstOrNull { level ->
            level.code == json?.asInt
        }
    }

    override fun serialize(
        src: FiasLevel?,
        typeOfSrc: Type,
        context: JsonSerializationContext,
    ): JsonElement {
        return src?.let { JsonPrimitive(src.code) } ?: JsonNull.INSTANCE
    }
}
