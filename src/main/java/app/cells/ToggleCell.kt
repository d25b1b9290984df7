/*
 * Checkbox cell holding an on/off flag that is sent as a JSON boolean. Its validity is computed
 * once from the constructor argument and kept in a var, so it does not follow later changes to
 * isOn. The secondary constructor supplies no children and takes the mapper's checkbox values.
 */
package app.cells

import app.creditrequest.firstform.FullCreditRequestType
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import ixdavio.ConfirmRequest

class ToggleCell(
    val cellType: FullCreditRequestType,
    cellDesignType: Int,
    val cellId: String,
    val cellName: String,
    val cellDescription: String?,
    isOn: Boolean?,
    val isRequired: Boolean,
    val isEnabled: Boolean,
    val visible: Boolean,
    val children: List<CellModel>,
    val actions: List<ConfirmRequest>
) : CellModel(), ValueCell2 {

    override val id: String
        get() = cellId

    /**
     * A missing argument starts the cell off.
     */
    var isOn: Boolean = isOn ?: false
    /**
     * isOn here is the nullable argument, not the property. With isRequired=true and null, isOn is
     * false but isValid is true. A cell that is not required is always invalid.
     */
    override var isValid: Boolean = isRequired && (isOn != false)

    override val isVisible: Boolean
        get() = isEnabled

    override val isEditable: Boolean
        get() = isRequired

    override val text: String?
        get() = cellDescription

    override val jsonValue: JsonElement
        get() = JsonPrimitive(isOn)


    /**
     * A checkbox (app.meta.DraroTiaMapper, the server's "checkbox" cell, bound by CheckBoxBinding4/5
     * through SwitchFieldViewModel) from the mapper's values, in the primary constructor's order; the
     * rules have no slot here.
     */
    constructor(
        cellType: FullCreditRequestType,
        cellDesignType: Int,
        cellId: String,
        title: String?,
        fieldName: String?,
        checked: Boolean,
        isRequired: Boolean,
        isLocked: Boolean,
        isEditable: Boolean,
        rules: List<ValidationRule>?,
        actions: List<ConfirmRequest>?
    ) : this(
        cellType, cellDesignType, cellId, title.orEmpty(), fieldName, checked as Boolean?, isRequired,
        isLocked, isEditable, emptyList<CellModel>(), actions.orEmpty()
    )
}
