/*
 * A Retrofit interface that fetches one loan offer. offerId fills the path segment, and the Single
 * emits the parsed offer or an error.
 */
package app.offers.api

import retrofit2.http.GET
import retrofit2.http.Path
import io.reactivex.rxjava3.core.Single
import credit.offer.model.LoanOffer

/** Кредитные предложения */
interface OffersApi {

  @GET("/api/v1/personal/selviVik/credit/{offerId}")
  fun getOffer(@Path("offerId") offerId: String): Single<LoanOffer>
}
