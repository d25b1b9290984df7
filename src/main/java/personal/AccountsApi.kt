/*
 * Retrofit endpoint returning all accounts as one emitted list of AccountDto.
 */
package personal

import account.dto2.AccountDto
import retrofit2.http.GET
import io.reactivex.rxjava3.core.Single

interface AccountsApi {

    @GET("personal/accounts")
    fun getAccounts(): Single<List<AccountDto>>
}
