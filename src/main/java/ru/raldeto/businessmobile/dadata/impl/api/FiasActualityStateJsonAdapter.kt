/*
 * Converts FiasActualityState to and from a JSON integer for Gson, which finds this adapter
 * through the annotation on that type. Reading maps codes and code ranges to subtypes, and writing
 * emits the stored code.
 */
package ru.raldeto.businessmobile.dadata.impl.api

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

internal class FiasActualityStateJsonAdapter :
    JsonDeserializer<FiasActualityState?>, JsonSerializer<FiasActualityState?> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): FiasActualityState? {
        // Any code other than 0 to 51 or 99, such as 60 or -1, gives null. A code of 37 gives
        // OutdatedState(37), which writes back as 37.
        return json?.asInt?.let { code ->
            when (code) {
                0 -> FiasActualityState.ActualState
                in 1..50 -> FiasActualityState.OutdatedState(code)
                51 -> FiasActualityState.PendingState
                99 -> FiasActualityState.RemovedState
                else -> null
            }
        }
    }

    override fun serialize(
        src: FiasActualityState?,
        typeOfSrc: Type,
        context: JsonSerializationContext,
    ): JsonElement {
        return src?.let { JsonPrimitive(src.code) } ?: JsonNull.INSTANCE
    }
}
