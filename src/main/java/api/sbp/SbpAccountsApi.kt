/*
 * Retrofit GET that loads the personal SBP pull accounts.
 */
package api.sbp

import account.dto.AccountsResponse
import retrofit2.http.GET
import io.reactivex.rxjava3.core.Single

interface SbpAccountsApi {

    @GET("personal/sbp/pull/accounts")
    fun getPullAccounts(): Single<AccountsResponse>

}
