/*
 * Retrofit API with one GET call that emits the incoming-pay account list once, as a Single.
 */
package app.sbp.incoming

import transferdto.Account
import retrofit2.http.GET
import io.reactivex.rxjava3.core.Single

interface IncomingPayApi {
    @GET("personal/sbp/incomingPay/accounts")
    fun loadAccounts(): Single<List<Account>>
}
