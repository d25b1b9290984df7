package app.cells

import com.google.gson.JsonElement

/**
 * Contract for a cell exposing display text and its value as a JSON element.
 */
interface ValueCell {
    val text: String?
    val jsonValue: JsonElement?
}
