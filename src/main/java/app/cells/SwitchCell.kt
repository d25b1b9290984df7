/*
 * Two-state agreement cell whose checked flag is sent as a JSON boolean, while its validity comes
 * from a separate isSwitchEnabled flag that is set at construction. Visibility reads isEnabled,
 * editability reads isRequired, and text shows the description.
 */
package app.cells

import app.creditrequest.firstform.FullCreditRequestType
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import content.FormattedText
import ixdavio.ConfirmRequest

class SwitchCell(
    val cellType: FullCreditRequestType,
    cellDesignType: Int,
    val cellId: String,
    val cellName: String,
    val cellDescription: String?,
    isChecked: Boolean?,
    val options: List<FormattedText>?,
    val isRequired: Boolean,
    val isEnabled: Boolean,
    val visible: Boolean,
    val children: List<CellModel>,
    val actions: List<ConfirmRequest>
) : CellModel(), ValueCell2 {

    override val id: String
        get() = cellId

    /**
     * A missing argument starts the cell unchecked.
     */
    var isChecked: Boolean = isChecked ?: false
    /**
     * Here isChecked is the nullable constructor argument, not the property above. A null argument
     * therefore counts as checked: with isRequired=true and null, isChecked is false yet
     * isSwitchEnabled is true. With isRequired=false the result is always false.
     */
    var isSwitchEnabled: Boolean = isRequired && (isChecked != false)

    override val isVisible: Boolean
        get() = isEnabled

    override val isEditable: Boolean
        get() = isRequired

    /**
     * Reads isSwitchEnabled, so changing isChecked alone leaves validity as it was until
     * isSwitchEnabled is also set.
     */
    override val isValid: Boolean
        get() = isSwitchEnabled

    override val text: String?
        get() = cellDescription

    override val jsonValue: JsonElement?
        get() = JsonPrimitive(isChecked)

    /**
     * An agreement checkbox (app.meta.DraroTiaMapper, the server's "agreecheckbox" cell) from the
     * mapper's values, in the primary constructor's order: its label's linked pieces are [options];
     * the rules have no slot here.
     */
    constructor(
        cellType: FullCreditRequestType,
        cellDesignType: Int,
        cellId: String,
        title: String?,
        fieldName: String?,
        checked: Boolean,
        options: List<FormattedText>?,
        isRequired: Boolean,
        isLocked: Boolean,
        isEditable: Boolean,
        rules: List<ValidationRule>?,
        actions: List<ConfirmRequest>?
    ) : this(
        cellType, cellDesignType, cellId, title.orEmpty(), fieldName, checked as Boolean?, options, isRequired,
        isLocked, isEditable, emptyList<CellModel>(), actions.orEmpty()
    )
}
