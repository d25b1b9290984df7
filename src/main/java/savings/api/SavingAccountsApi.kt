/*
 * Declares the Retrofit endpoints for one saving account: reading it, updating it with a
 * PseudonymRequest, toggling SMS informing, and fetching its requisites and agreement as data
 * responses. Each call returns an RxJava Single. Paths that start with a slash resolve against the
 * server root, while the others are appended to the base URL's path.
 */
package savings.api

import app.permissions.CreateResponse
import app.permissions.ToggleRequest
import finance.account.ContractInfo
import finance.account.PseudonymRequest
import profile.DataResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

interface SavingAccountsApi {

    @GET("/api/v1/personal/savingAccounts/{accountId}")
    fun getSavingAccount(@Path("accountId") accountId: Int): Single<ContractInfo>

    @POST("personal/savingAccounts/{accountId}/smsInforming")
    fun sendSmsInforming(@Path("accountId") accountId: Int, @Body body: ToggleRequest): Single<CreateResponse>

    @PUT("/api/v1/personal/savingAccounts/{accountId}")
    fun updateSavingAccount(@Path("accountId") accountId: Int, @Body body: PseudonymRequest?): Single<ContractInfo>

    @GET("personal/requisites/{productId}")
    fun getRequisites(@Path("productId") productId: String?, @Query("currency") currency: String): Single<DataResponse>

    @GET("personal/savingAccounts/{productId}/agreement")
    fun getAgreement(@Path("productId") id: Int): Single<DataResponse>

}
