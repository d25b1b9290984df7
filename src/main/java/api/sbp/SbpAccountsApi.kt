package api.sbp

import account.dto.AccountsResponse
import retrofit2.http.GET
import sa.w_2

interface SbpAccountsApi {

    /**
     * Relative path, resolved against the base URL, unlike the leading-slash reference types path.
     */
    @GET("personal/sbp/pull/accounts")
    fun getPullAccounts(): w_2<AccountsResponse>

}
