package app.cells

import app.creditrequest.firstform.FullCreditRequestType
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import ixdavio.ConfirmRequest
import java.io.Serializable

class FormCell(
    val cellType: FullCreditRequestType,
    cellDesignType: Int,
    val cellId: String,
    val cellName: String,
    val isRequired: Boolean,
    val isEnabled: Boolean,
    val fields: List<FormField>,
    val visible: Boolean,
    val children: List<CellModel>,
    val actions: List<ConfirmRequest>
) : CellModel(), ValueCell2 {

    override val id: String
        get() = cellId

    /**
     * Valid when at least one field is checked; an empty list is never valid.
     */
    override val isValid: Boolean
        get() = fields.any { it.isChecked }

    override val isVisible: Boolean
        get() = isEnabled

    override val isEditable: Boolean
        get() = isRequired

    override val text: String?
        get() = cellName

    /**
     * Builds an object of key to checked state; fields without a key are left out.
     */
    override val jsonValue: JsonElement
        get() {
            val json = JsonObject()
            fields.forEach { field ->
                field.key?.let { key ->
                    json.addProperty(key, field.isChecked)
                }
            }
            return json
        }

    /**
     * The id argument is not stored.
     */
    class FormField(
        id: String?,
        val key: String?,
        val title: String,
        isChecked: Boolean?
    ) : Serializable {
        /**
         * A null initial state becomes unchecked.
         */
        var isChecked: Boolean = isChecked ?: false
    }

    companion object {
        /**
         * A checkbox group (app.meta.DraroTiaMapper, the server's "checkboxgroup" cell) from the
         * mapper's values, in the primary constructor's order: key, required, locked, the options,
         * whether several may be chosen (the group's visible flag), rules (no slot here), actions.
         */
        operator fun invoke(
            cellType: FullCreditRequestType,
            cellDesignType: Int,
            cellId: String,
            fieldName: String?,
            isRequired: Boolean,
            isLocked: Boolean,
            fields: List<FormField>,
            isMultiple: Boolean,
            rules: List<ValidationRule>?,
            actions: List<ConfirmRequest>?
        ): FormCell = FormCell(
            cellType, cellDesignType, cellId, fieldName.orEmpty(), isRequired, isLocked, fields, isMultiple,
            emptyList<CellModel>(), actions.orEmpty()
        )

        /** One option of the group: its id, title, the key it sets and whether it is checked. */
        @JvmStatic
        fun Option(id: String, title: String?, key: String?, selected: Boolean?): FormField =
            FormField(id, key, title.orEmpty(), selected)
    }
}
