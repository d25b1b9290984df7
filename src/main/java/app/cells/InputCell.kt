package app.cells

import app.creditrequest.firstform.FullCreditRequestType
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import ixdavio.ConfirmRequest

class InputCell(
    val cellType: FullCreditRequestType,
    cellDesignType: Int,
    val cellId: String,
    val cellName: String,
    val cellDescription: String?,
    var value: String?,
    val hint: String?,
    val isRequired: Boolean,
    val caption: String?,
    val isEnabled: Boolean,
    val children: List<StringCell.Rule>?,
    val actions: List<ConfirmRequest>
) : CellModel(), ValueCell2 {

    override val id: String
        get() = cellId

    /**
     * Set once from the initial value; assigning value later leaves it unchanged.
     */
    override var isValid: Boolean = isRequired && (value != null)

    override val isVisible: Boolean
        get() = isEnabled
    override val isEditable: Boolean
        get() = isRequired

    override val text: String?
        get() = cellDescription

    /**
     * Null when no value is entered.
     */
    override val jsonValue: JsonElement?
        get() = value?.let { JsonPrimitive(it) }

    companion object {
        /**
         * A masked (phone number) input (app.meta.DraroTiaMapper, the server's "phonenumberinput"
         * cell) from the mapper's values, in the primary constructor's order: title, key, value,
         * the mask (the field's hint), required, placeholder (the caption), locked, rules as the
         * text fields check them, and actions.
         */
        operator fun invoke(
            cellType: FullCreditRequestType,
            cellDesignType: Int,
            cellId: String,
            title: String?,
            fieldName: String?,
            value: String?,
            mask: String?,
            isRequired: Boolean,
            placeholder: String?,
            isLocked: Boolean,
            rules: List<ValidationRule>?,
            actions: List<ConfirmRequest>?
        ): InputCell = InputCell(
            cellType, cellDesignType, cellId, title.orEmpty(), fieldName, value, mask, isRequired, placeholder,
            isLocked, rules?.map { it.toStringRule() }, actions.orEmpty()
        )
    }
}
