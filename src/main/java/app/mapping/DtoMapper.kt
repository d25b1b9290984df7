/*
 * Turns an AccountsResponse into a Transfer. Each account becomes an AccountItem whose background
 * URL is resolved through the source's urlTemplates, and the response's default account id and
 * tariffs URL are passed through.
 */
package app.mapping

import account.dto.AccountsResponse
import money.CurrencyCode
import money.Money
import transfers.AccountItem
import transfers.Transfer
import io.reactivex.rxjava3.functions.Function

class DtoMapper<T : Any, R : Any>(private val source: ApiRequestSource) : Function<Any, Any> {

    override fun apply(value: Any): Any {
        // Any value that is not an AccountsResponse fails here with ClassCastException.
        val response = value as AccountsResponse
        // Both limits are built as rubles.
        val maxLimit = Money(response.maxAmount, CurrencyCode.rubles())
        val minLimit = Money(response.minAmount, CurrencyCode.rubles())
        val items = response.accounts.map {
            val id = it.accountId
            // An account with no amount gets a zero-ruble balance instead of null.
            val balance = it.amount?.toMoney() ?: Money(0.0, CurrencyCode.rubles())
            val url = source.urlTemplates.resolveTemplate(it.backgroundUrl)
            val name = it.productName
            val mask = it.accountNumber
            val acType = it.accountType
            AccountItem(id, url, name, mask, acType, balance)
        }
        return Transfer(
            maxLimit,
            minLimit,
            ArrayList(items),
            response.defaultAccountId,
            response.bankTariffsUrl
        )
    }
}
