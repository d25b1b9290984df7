/*
 * Retrofit endpoint that lists a credit's payments by the credit's id.
 */
package app.credit

import app.credit2.CreditApplication
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface PaymentsApi {

    @GET("personal/credits/{id}/payments")
    fun getPayments(@Path("id") id: Int): Single<List<CreditApplication>>
}
