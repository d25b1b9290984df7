/*
 * Declares the Retrofit calls for an approved loan offer identified by id: one fetches the offer,
 * and one posts a calculation request to its tariff. Each call returns one RxJava Single.
 */
package app.offer.api

import app.loan.LoanCalcRequest
import app.loan.LoanCalculation
import app.loan.LoanOffer

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import io.reactivex.rxjava3.core.Single

interface OfferApi {
    @GET("/api/v1/personal/selviVik/credit/{offerId}/Approved")
    fun getApprovedOffer(@Path("offerId") offerId: Long): Single<LoanOffer>

    @POST("/api/v1/personal/selviVik/credit/{offerId}/Approved/tariff")
    fun postTariff(@Path("offerId") offerId: Long, @Body request: LoanCalcRequest): Single<LoanCalculation>
}
