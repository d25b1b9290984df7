package app.cells

import app.creditrequest.firstform.FullCreditRequestType
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import java.io.Serializable

/**
 * A dictionary cell of the pre-approved request's first step (MetaFieldViewModel): the value is
 * picked from a dictionary and sent under key; a valid one lets the step be submitted.
 */
class ListCell(
    val type: FullCreditRequestType,
    val fieldId: String,
    val key: String?,
    val errorText: String?,
    var selected: Option?,
    var isValid: Boolean,
    /** The dictionary's entries the picker opens with (the server's dictionary list of a dictionary cell). */
    val items: List<Option>?
) : CellModel(), ValueCell {
    override val id: String
        get() = fieldId

    /** Whether a value is picked (MetaFieldViewModel sets it when the field is checked). */
    val valid: Boolean
        get() = isValid

    override val text: String?
        get() = key

    /** The picked entry's key, or null while nothing is picked. */
    override val jsonValue: JsonElement?
        get() = selected?.key?.let { JsonPrimitive(it) }

    /**
     * The entry picked so far, under the name the first form's step screen reads it by: its key is
     * the "selected so far" slot of the dictionary screen's arguments.
     */
    val attaches: Option?
        get() = selected

    /**
     * The field's label (the key MetaFieldViewModel shows in the field's subtitle view), under the
     * name the first form's step screen passes as the dictionary screen's title.
     */
    val name: String?
        get() = key

    /** The entry picked from the dictionary. */
    sealed class Option : Serializable {
        abstract val key: String?
        abstract val name: String?

        /** The entry's shown text, under the name the first form's step screen reads it by. */
        val value: String?
            get() = name

        class Val(override val key: String?, override val name: String?) : Option()
    }
}
