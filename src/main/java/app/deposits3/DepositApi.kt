/*
 * Retrofit endpoints for one deposit: a GET for its early-closing info and a DELETE that closes
 * it, each returned as an RxJava Single.
 */
package app.deposits3

import io.reactivex.rxjava3.core.Single
import records.CreatedRecord
import records.InfoRecord
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path

interface DepositApi {

    @GET("personal/deposits/{depositId}/earlyClosingInfo")
    fun getEarlyClosingInfo(@Path("depositId") depositId: Int): Single<InfoRecord>

    @DELETE("personal/deposits/{depositId}")
    fun deleteDeposit(@Path("depositId") depositId: Int): Single<CreatedRecord>
}
