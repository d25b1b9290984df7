package app.cells

import app.creditrequest.firstform.FullCreditRequestType
import com.google.gson.Gson
import com.google.gson.JsonElement
import ixdavio.ConfirmRequest
import dto.Money as DtoMoney
import money.CurrencyCode
import money.Money

class AmountCell(
    val cellType: FullCreditRequestType,
    cellDesignType: Int,
    val cellId: String,
    val cellName: String,
    val cellDescription: String?,
    val amount: CurrencyCode,
    var value: Money?,
    val isRequired: Boolean,
    val currency:String,
    val isEnabled: Boolean,
    val children: List<TextCell2.Rule>?,
    val actions: List<ConfirmRequest>,
    /** The message shown when a required amount is missing (as the text cell's); none gives the default. */
    val requiredMessage: String? = null
) : CellModel(), ValueCell2 {

    override val id: String
        get() = cellId

    /**
     * Computed once; for example a value of 0.00 or a null value makes this false. Setting value
     * later does not update it.
     */
    override var isValid: Boolean = isRequired && (value?.toBigDecimal()?.let { it.toFloat() != 0F }==true)

    override val isVisible: Boolean
        get() = isEnabled

    override val isEditable: Boolean
        get() = isRequired

    override val text: String?
        get() = cellDescription

    /**
     * A null input clears the value; otherwise it is stored in this cell's currency.
     */
    fun updateValue(d:Double?){
        value=d?.let{ Money(it, amount)}
    }

    /**
     * Sends an object holding the currency code and the amount, or null when there is no value.
     */
    override val jsonValue: JsonElement?
        get() = value?.let {
            val gson=Gson()
            val dto=DtoMoney(amount.code,it.toDouble())
            gson.toJsonTree(dto)
        }

    /**
     * An amount input (app.meta.DraroTiaMapper, the server's "amountinput" cell) from the mapper's
     * values, in the primary constructor's order: title, key, currency, amount, required, the
     * placeholder (this cell's currency text), the locked flag, rules (as the amount field checks
     * them) and actions.
     */
    constructor(
        cellType: FullCreditRequestType,
        cellDesignType: Int,
        cellId: String,
        title: String?,
        fieldName: String?,
        amount: CurrencyCode,
        value: Money?,
        isRequired: Boolean,
        placeholder: String?,
        isLocked: Boolean,
        rules: List<ValidationRule>?,
        actions: List<ConfirmRequest>?
    ) : this(
        cellType, cellDesignType, cellId, title.orEmpty(), fieldName, amount, value, isRequired,
        placeholder.orEmpty(), isLocked, rules?.map { it.toTextRule() }, actions.orEmpty()
    )
}
