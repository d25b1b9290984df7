package app.deposit.payments

import app.schedule.dto.ScheduleItemDto

import retrofit2.http.GET
import retrofit2.http.Path

import sa.w_2

/**
 * Retrofit endpoint; the relative path resolves against the configured base URL.
 */
internal interface DepositPaymentsApi {
    @GET("personal/deposits/{depositId}/payments")
    fun getPayments(@Path("depositId") id: Int): w_2<List<ScheduleItemDto>>
}
