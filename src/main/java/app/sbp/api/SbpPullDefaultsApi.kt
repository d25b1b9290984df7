/*
 * A Retrofit API that posts an AddBankRequest to the SBP pull defaults endpoint; the reply carries
 * no value.
 */
package app.sbp.api

import bankaccount.AddBankRequest
import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.rxjava3.core.Completable

interface SbpPullDefaultsApi {
    @POST("personal/sbp/pull/defaults")
    fun pullDefaults(@Body request : AddBankRequest): Completable
}
