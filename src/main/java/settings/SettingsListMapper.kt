/*
 * Converts a list of transfer Accounts into AccountInfo items, resolving each background URL
 * through the repository's ScreenDensityResolver.
 */
package settings

import app.accounts.model.AccountInfo
import app.encoding.proto.LazyFactory
import money.CurrencyCode
import money.Money
import transferdto.Account
import io.reactivex.rxjava3.functions.Function

internal class SettingsListMapper(
    private val api: SettingsAccountRepository
) : Function<List<Account>, List<AccountInfo>> {

    override fun apply(dataResponse: List<Account>): List<AccountInfo> {
        // Each account maps one to one. A null amount becomes zero in the default currency, a null
        // productName or accountNumber throws, and accountId is turned into text.
        return dataResponse.map { element ->
            AccountInfo(
                account = element.amount?.toMoney() ?: Money(0.0, CurrencyCode.defaultCurrency()),
                productCode = api.urlTemplateProcessor.resolveTemplate(element.backgroundUrl),
                productName = element.productName!!,
                accountNumber = element.accountNumber!!,
                accountId = element.accountId.toString(),
                accountType = LazyFactory.accountTypeOf(element.accountType)
            )
        }
    }
}
