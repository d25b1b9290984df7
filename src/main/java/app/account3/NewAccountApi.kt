/*
 * Retrofit calls for a new account: a POST creates it in the given currency, and a GET on the same
 * path returns its tariff information.
 */
package app.account3

import app.tariff.dto.OperationCreateResult
import app.tariff.dto.TariffInfo
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface NewAccountApi {
    @POST("/api/v1/personal/accounts/new")
    fun createAccount(
        @Query("currency") currency: String,
    ): Single<OperationCreateResult>

    @GET("/api/v1/personal/accounts/new")
    fun getNewAccount() : Single<TariffInfo>
}
