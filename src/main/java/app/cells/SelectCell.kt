package app.cells

import app.creditrequest.firstform.ExtendedCreditRequestType
import com.idamobile.android.RaldeTo.R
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

    companion object {
        /**
         * A title/amount row opening a sub-screen (app.meta.DraroTiaMapper, the server's "amount"
         * cell), from the server's values: with no header the sub-screen takes a standard header
         * with the row's title; the amount is the server's money DTO.
         */
        operator fun invoke(
            cellType: FullCreditRequestType,
            cellDesignType: Int,
            cellId: String,
            checkFilled: Boolean,
            header: CellLabel?,
            title: String?,
            options: List<CellOption>,
            fieldName: String?,
            amount: dto.Money?
        ): SelectCell = SelectCell(
            cellType, cellDesignType, cellId, checkFilled,
            header ?: LinkCell2(title, ExtendedCreditRequestType(R.layout.meta_screen_header_standard), null),
            title.orEmpty(), options, fieldName, amount?.toMoney()
        )
    }
}
