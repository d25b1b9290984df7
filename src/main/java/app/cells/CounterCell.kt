package app.cells

import app.creditrequest.firstform.FullCreditRequestType
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import ixdavio.ConfirmRequest

class CounterCell(
    val cellType: FullCreditRequestType,
    cellDesignType: Int,
    val cellId: String,
    val cellName: String,
    val cellDescription: String?,
    count: Int?,
    val range: PluralForms,
    val min: Int,
    val max: Int,
    val step: Int,
    val isRequired: Boolean,
    val isEnabled: Boolean,
    val visible: Boolean,
    val children: List<CellModel>,
    val actions: List<ConfirmRequest>

) : CellModel(), ValueCell2 {

    override val id: String
        get() = cellId

    /**
     * A null count starts at min.
     */
    var count: Int = count ?: min

    /**
     * This checks the constructor argument, so it is false when the count arrived null even though
     * min was used.
     */
    override val isValid: Boolean = isRequired && (count != null)

    override val isVisible: Boolean
        get() = isEnabled

    override val isEditable: Boolean
        get() = isRequired

    override val text: String?
        get() = cellDescription

    /**
     * Always a number, at least min on creation.
     */
    override val jsonValue: JsonElement
        get() = JsonPrimitive(count)

}
