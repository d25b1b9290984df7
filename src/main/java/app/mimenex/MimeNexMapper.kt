package app.mimenex

import app.accounts.AccountsResponse
import app.encoding.proto.LazyFactory
import io.reactivex.functions.Function
import tokens.TokenAccount
import tokens.MimeNexInfo

/**
 * Holds the repository only to reach its urlTemplateProcessor for background URLs.
 */
class MimeNexMapper(private val repository: MimeNexRepositoryImpl) :
        Function<AccountsResponse, MimeNexInfo> {

    override fun apply(response: AccountsResponse): MimeNexInfo {
        // Account order is kept; an empty account list gives an empty MimeNexInfo list.
        val accountList = response.accounts.map { accountInfo ->
            TokenAccount(
                    accountInfo.accountNumber,
                    repository.urlTemplateProcessor.resolveTemplate(accountInfo.backgroundUrl),
                    accountInfo.productName,
                    LazyFactory.accountTypeOf(accountInfo.accountType),
                    accountInfo.amount.toBigDecimal()
            )
        }

        // The tariffs URL is passed through unchanged.
        return MimeNexInfo(
                response.sbpTariffsUrl,
                accountList
        )
    }
}
