package app.evtedex

import app.consent.dto.ConsentScreenDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The stick pay (EvteDex) request's API, which `app.di4.ModuleBindingFactory`'s default case creates with the
 * service factory: the feature's screen data read and its request sent, on the one path both calls share
 * (the same calls `api.offers.SpecialOffersApi` makes for the special offers' sticker request).
 */
interface EvteDexApi {

    @GET(value = "/api/v1/personal/specialoffers/stickPay")
    fun getData(): Single<ConsentScreenDto>

    @POST(value = "/api/v1/personal/specialoffers/stickPay")
    fun postEvteDex(): Completable
}
