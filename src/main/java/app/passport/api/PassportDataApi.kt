/*
 * Retrofit endpoints for card-statement passport data. One fetches by a token in the path, and the
 * other posts a PassportDataDto. The post returns a Completable, so only success or an error comes
 * back.
 */
package app.passport.api

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import app.passport.PassportDataDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PassportDataApi {

    @GET("personal/elmaCredit/cardStatement/passportData/{token}")
    fun getPassportData(@Path("token") token: String): Single<PassportDataDto>

    @POST("personal/elmaCredit/cardStatement/passportData")
    fun postPassportData(@Body passportData: PassportDataDto): Completable
}
