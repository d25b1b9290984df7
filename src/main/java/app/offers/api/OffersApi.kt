package app.offers.api

import retrofit2.http.GET
import retrofit2.http.Path
import sa.w_2
import credit.offer.model.LoanOffer

/** Кредитные предложения */
interface OffersApi {

  /**
   * Запрос кредитного предложения по offerId, который подставляется в путь.
   */
  @GET("/api/v1/personal/selviVik/credit/{offerId}")
  fun getOffer(@Path("offerId") offerId: String): w_2<LoanOffer>
}
