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
     * A null initial value becomes false.
     */
    var isChecked: Boolean = isChecked ?: false
    /**
     * This uses the raw constructor argument, so null counts as checked here while the isChecked
     * property above is false.
     */
    var isSwitchEnabled: Boolean = isRequired && (isChecked != false)

    override val isVisible: Boolean
        get() = isEnabled

    override val isEditable: Boolean
        get() = isRequired

    /**
     * Validity reads the flag from construction and is not recomputed when isChecked changes.
     */
    override val isValid: Boolean
        get() = isSwitchEnabled

    override val text: String?
        get() = cellDescription

    /**
     * Always sends a boolean, false by default.
     */
    override val jsonValue: JsonElement?
        get() = JsonPrimitive(isChecked)
}
