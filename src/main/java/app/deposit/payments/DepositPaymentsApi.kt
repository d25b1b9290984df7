/*
 * Retrofit call fetching a deposit's payment schedule items, substituting the deposit id into the
 * URL path.
 */
package app.deposit.payments

import app.schedule.dto.ScheduleItemDto

import retrofit2.http.GET
import retrofit2.http.Path

import io.reactivex.rxjava3.core.Single

internal interface DepositPaymentsApi {
    @GET("personal/deposits/{depositId}/payments")
    fun getPayments(@Path("depositId") id: Int): Single<List<ScheduleItemDto>>
}
