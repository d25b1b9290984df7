/*
 * Converts a TransferLimits response into an AccountsGroup and serves as the mapper in RxJava's
 * map step. Every limit and balance is priced in rubles.
 */
package app.sbp.data

import app.encoding.proto.LazyFactory
import app.limits.model.AccountItem
import app.limits.model.AccountsGroup
import money.CurrencyCode
import money.Money
import transferdto.TransferLimits
import io.reactivex.rxjava3.functions.Function

class AccountsInfoMapper(val repository: AccountsRepositoryImpl) :
    Function<TransferLimits, AccountsGroup> {
    override fun apply(sbpAccountsDto: TransferLimits): AccountsGroup {
        // Accounts with no amount get zero rubles instead of failing.
        fun parseMoney(raw: dto.Money?): Money {
            return raw?.toMoney() ?: Money(0.0, CurrencyCode.rubles())
        }

        val transferLimitMax = Money(sbpAccountsDto.maxAmount, CurrencyCode.rubles())
        val transferLimitMin = Money(sbpAccountsDto.minAmount, CurrencyCode.rubles())
        // The accounts list, productName and accountNumber must be present, or apply throws. A
        // background URL that resolveTemplate turns into null gives an empty accountId.
        val accountItems = sbpAccountsDto.accounts!!.map {
            AccountItem(
                accountId = repository.urlTemplateProcessor.resolveTemplate(it.backgroundUrl)
                    ?: "",
                productName = it.productName!!,
                accountNumber = it.accountNumber!!,
                accountType = LazyFactory.accountTypeOf(it.accountType),
                account = parseMoney(it.amount)
            )
        }
        // The limits are built from raw amounts, so a missing currency in the response is never
        // checked here.
        val mineRelOperationMax = Money(sbpAccountsDto.mineRelOperationMax, CurrencyCode.rubles())
        return AccountsGroup(
            transferLimitMax,
            transferLimitMin,
            accountItems,
            mineRelOperationMax
        )
    }

}
