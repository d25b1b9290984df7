/*
 * Converts an AccountLimits response into EntryListData. Each account becomes an AccountItem, and
 * the limit range becomes a pair of ruble Money bounds.
 */
package cards

import app.limits.model.AccountItem
import app.encoding.proto.LazyFactory
import entry.model.AmountRange
import entry.model.EntryListData
import io.reactivex.rxjava3.functions.Function
import limits.api.AccountLimits
import money.Money
import money.CurrencyCode

class ResponseMapper(
    private val source: CardDataSourceImpl
) : Function<AccountLimits, EntryListData> {
    override fun apply(dto: AccountLimits): EntryListData {
        // accounts, limitRange, productName and accountNumber are forced with !!, so a null in any
        // of them throws and the SingleMap emits an error.
        val items = dto.accounts!!.map { account ->
            val balance = account.amount?.toMoney() ?: Money(0.0, CurrencyCode.rubles())

            // A template that resolves to null becomes an empty string, which is then stored as
            // accountId.
            val bgUrl = source
                .urlTemplateProcessor
                .resolveTemplate(account.backgroundUrl).orEmpty()

            AccountItem(
                accountId = bgUrl,
                productName = account.productName!!,
                accountNumber = account.accountNumber!!,
                accountType = LazyFactory.accountTypeOf(account.accountType),
                account = balance
            )
        }


        // A null bound defaults to 0.0, so minAmount 100.0 with maxAmount null gives a range from
        // 100 to 0 rubles.
        val minLimit = Money(
            dto.limitRange!!.minAmount ?: 0.0,
            CurrencyCode.rubles()
        )
        val maxLimit = Money(
            dto.limitRange!!.maxAmount ?: 0.0,
            CurrencyCode.rubles()
        )

        return EntryListData(
            items,
            AmountRange(minLimit, maxLimit)
        )
    }
}
