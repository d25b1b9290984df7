package personal

import account.dto2.AccountDto
import retrofit2.http.GET
import sa.w_2

/**
 * Relative path, resolved under the base URL path.
 */
interface AccountsApi {

    @GET("personal/accounts")
    fun getAccounts(): w_2<List<AccountDto>>
}
