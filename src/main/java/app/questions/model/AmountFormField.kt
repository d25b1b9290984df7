/*
 * Models a form field that holds a money value whose currency comes from amount. isValid only
 * checks that attachment is set.
 */
package app.questions.model

import com.google.gson.Gson
import com.google.gson.JsonElement
import money.CurrencyCode
import money.Money
import ui.drarotia.CheckableCell

class AmountFormField(
    val owner: CheckableCell,
    override val id: String,
    val name: String?,
    val hint: String?,
    val amount: CurrencyCode,
    var attachment: Money?,
    val minValue: Double?,
    val maxValue: Double?,
    override val isRequired: Boolean,
    override val isEnabled: Boolean
) : IdentifiedItem(), ValidatedFormField {

    override val key: String?
        get() = hint

    override val isValid: Boolean
        get() = attachment != null

    override fun toJsonElement(): JsonElement? {
        // Returns null when nothing is entered. Otherwise it returns a JSON tree with the currency
        // code and the amount as a Double.
        return attachment?.let { moneyValue ->
            Gson().toJsonTree(dto.Money(currencyType = amount.code, amount = moneyValue.toDouble()))
        }
    }
}
