package app.sbp.incoming

import transferdto.Account
import retrofit2.http.GET
import sa.w_2

/**
 * Retrofit service listing the accounts offered for incoming SBP payments.
 */
interface IncomingPayApi {
    @GET("personal/sbp/incomingPay/accounts")
    fun loadAccounts(): w_2<List<Account>>
}
