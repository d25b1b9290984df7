/*
 * Retrofit call that posts a LoanOfferRequest to the Approved path for one offerId, completing
 * without a response body.
 */
package app.renriro

import loanoffer.LoanOfferRequest
import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface CreditOfferApi {
    @POST("/api/v1/personal/selviVik/credit/{offerId}/Approved")
    fun approveOffer(@Path("offerId") offerId: Long, @Body body: LoanOfferRequest): Completable
}
