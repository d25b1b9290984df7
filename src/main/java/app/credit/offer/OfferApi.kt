/*
 * Retrofit endpoints for a credit offer, each returning an RxJava Single: fetching the conditions,
 * refreshing them with a JSON body, and accepting the offer, which answers with raw JSON.
 */
package app.credit.offer

import app.drarotia.dto.DraroTiaLegacyDto
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import io.reactivex.rxjava3.core.Single

interface OfferApi {

    @POST("personal/credits/offer/conditions/refresh")
    fun refreshConditions(@Body body: JsonObject): Single<OfferConditions>

    @GET("personal/credits/offer/conditions")
    fun getConditions(): Single<OfferConditions>

    @POST("personal/credits/offer/accept")
    fun acceptOffer(@Body body: JsonObject): Single<JsonObject>

    /**
     * Gson fills these from the response's id and screen keys.
     */
    class OfferConditions(
        @SerializedName("id") val conditionsId: String,
        @SerializedName("screen") val screen: DraroTiaLegacyDto
    )

}
