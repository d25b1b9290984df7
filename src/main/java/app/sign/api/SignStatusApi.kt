/*
 * Retrofit endpoint that fetches the status DTO for a signId placed in the URL path.
 */
package app.sign.api

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import app.confirmation5.SignStatusDto

interface SignStatusApi {


    @GET("personal/sign/{signId}")
    fun fetchSignStatus(@Path("signId") signId: String): Single<SignStatusDto>
}
