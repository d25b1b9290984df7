/*
 * Converts an AccountsResponse into MimeNexInfo for MimeNexRepositoryImpl.requestIntent. Each
 * account becomes an AccountItem: its background URL is resolved through the repository's
 * urlTemplateProcessor, its type through LazyFactory.accountTypeOf and its amount through toMoney.
 * The response's sbpTariffsUrl passes through unchanged alongside the built list.
 */
package app.mimenex

import app.accounts.AccountsResponse
import app.encoding.proto.LazyFactory
import app.account4.AccountItem
import app.account4.MimeNexInfo
import io.reactivex.rxjava3.functions.Function

class MimeNexMapper(private val repository: MimeNexRepositoryImpl) :
        Function<AccountsResponse, MimeNexInfo> {

    override fun apply(response: AccountsResponse): MimeNexInfo {
        // Account order is kept; an empty account list gives an empty MimeNexInfo list.
        val accountList = response.accounts.mapTo(ArrayList()) { accountInfo ->
            AccountItem(
                    accountInfo.accountNumber,
                    repository.urlTemplateProcessor.resolveTemplate(accountInfo.backgroundUrl),
                    accountInfo.productName,
                    LazyFactory.accountTypeOf(accountInfo.accountType),
                    accountInfo.amount.toMoney()
            )
        }

        return MimeNexInfo(
                response.sbpTariffsUrl,
                accountList
        )
    }
}
