/*
 * Declares Retrofit calls for one personal account: loading it, updating it with a
 * PseudonymRequest by PUT, and fetching requisites or the agreement as DataResponse. Each Single
 * or Completable sends its request when it is subscribed.
 */
package api.accounts

import account.model.AccountDto
import account.model.PseudonymRequest
import profile.DataResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface AccountsApi {

    @GET("personal/accounts/{accountId}")
    fun getAccount(@Path("accountId") accountId: Int): Single<AccountDto>

    @PUT("personal/accounts/{accountId}")
    fun updateAccount(@Path("accountId") accountId: Int, @Body request: PseudonymRequest?): Completable

    /**
     * Retrofit leaves a null currency out of the query string.
     */
    @GET("personal/requisites/{productId}")
    fun getRequisites(
        @Path("productId") productId: String?,
        @Query("currency") currency: String?
    ): Single<DataResponse>

    @GET("personal/accounts/{accountId}/agreement")
    fun getAgreement(@Path("accountId") accountId: Int): Single<DataResponse>

}
