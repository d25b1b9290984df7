/*
 * Retrofit endpoints for card-statement delivery data. One reads the data back by token, and the
 * other posts a request and receives a TokenResponse.
 */
package app.delivery.api

import address2.TokenResponse
import app.delivery.DeliveryDataDto
import app.delivery.DeliveryDataRequest
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface DeliveryDataApi {

    /**
     * The token is substituted into the URL path.
     */
    @GET("personal/elmaCredit/cardStatement/deliveryData/{token}")
    fun getDeliveryData(@Path("token") token: String): Single<DeliveryDataDto>

    @POST("personal/elmaCredit/cardStatement/deliveryData")
    fun postDeliveryData(@Body request: DeliveryDataRequest): Single<TokenResponse>
}
