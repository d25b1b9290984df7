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
}
