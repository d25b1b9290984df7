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


    /**
     * A number picker (app.meta.DraroTiaMapper, the server's "numberpicker" cell) from the mapper's
     * values, in the primary constructor's order; a cell without plural forms has empty ones.
     * The rules have no slot here (a picker's bounds are [min] and [max]).
     */
    constructor(
        cellType: FullCreditRequestType,
        cellDesignType: Int,
        cellId: String,
        title: String?,
        fieldName: String?,
        value: Int,
        range: PluralForms?,
        min: Int,
        max: Int,
        step: Int,
        isRequired: Boolean,
        isLocked: Boolean,
        isEditable: Boolean,
        rules: List<ValidationRule>?,
        actions: List<ConfirmRequest>?
    ) : this(
        cellType, cellDesignType, cellId, title.orEmpty(), fieldName, value, range ?: PluralForms(null, null, null),
        min, max, step, isRequired, isLocked, isEditable, emptyList<CellModel>(), actions.orEmpty()
    )
}
