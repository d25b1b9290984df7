package app.cells

import app.creditrequest.firstform.FullCreditRequestType
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import money.Money

class SelectCell(
    val cellType: FullCreditRequestType,
    cellDesignType: Int,
    val cellId: String,
    val isRequired: Boolean,
    override val label: CellLabel,
    val title: String,
    override val options: List<CellOption>,
    val value: String?,
    val source: Money?

) : CellModel(), Selectable, ValueCell {

    override val id: String
        get() = cellId

    override val text: String?
        get() = value

    /**
     * Null when source is absent; otherwise the amount as a number, not as a money object.
     */
    override val jsonValue: JsonElement?
        get() = source?.let {
            JsonPrimitive(
                it.toBigDecimal()
            )
        }
}
