package app.cells

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive

/**
 * A hidden field of a form-meta screen (app.meta.DraroTiaMapper, the server's "hidden" cell): not
 * shown, its value goes back with the form under its key.
 */
class SimpleCell(
    override val id: String,
    val fieldName: String?,
    val value: String?
) : CellModel(), ValueCell {
    override val text: String?
        get() = fieldName
    override val jsonValue: JsonElement?
        get() = value?.let { JsonPrimitive(it) }
}
