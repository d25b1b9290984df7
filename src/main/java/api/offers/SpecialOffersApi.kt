/*
 * Retrofit interface with one path: a GET that returns a ConsentScreenDto as a Single, and a POST
 * that returns a Completable.
 */
package api.offers

import app.consent.dto.ConsentScreenDto
import retrofit2.http.GET
import retrofit2.http.POST
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

internal interface SpecialOffersApi {

    @GET(value = "/api/v1/personal/specialoffers/stickPay")
    fun getData(): Single<ConsentScreenDto>

    @POST(value = "/api/v1/personal/specialoffers/stickPay")
    fun postEvteDex(): Completable
}
