/*
 * A field written to JSON under key. Fields with a null key are skipped.
 */
package app.questions.model

import com.google.gson.JsonElement

interface JsonValueField {
    val key: String?
    fun toJsonElement(): JsonElement?
}
