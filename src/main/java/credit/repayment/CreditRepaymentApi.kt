/*
 * Retrofit endpoints for a credit's early repayment: the sum due on a date, the current repayment
 * info, and posting a repayment, each returned as an RxJava Single. getCreditInfo is a default
 * method that forwards to getEarlyRepayment.
 */
package credit.repayment

import payment.model.CreateResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

interface CreditRepaymentApi {
    /**
     * creditId fills the path segment, and date is sent as the dateFilter.date query parameter.
     */
    @GET("personal/credits/{creditId}/repaymentsum")
    fun getRepaymentSum(@Path("creditId") creditId: String,
                        @Query("dateFilter.date") date: Long): Single<MoneyAmount>

    @GET("personal/credits/{creditId}/earlyrepayment")
    fun getEarlyRepayment(@Path("creditId") creditId: String): Single<CreditInfo>

    /** The credit's early repayment info, as the repayment screen asks for it ([getEarlyRepayment]). */
    fun getCreditInfo(creditId: String): Single<CreditInfo> = getEarlyRepayment(creditId)

    /**
     * Uses the same path as the GET, and Gson serializes the request body from
     * EarlyRepaymentRequest.
     */
    @POST("personal/credits/{creditId}/earlyrepayment")
    fun postEarlyRepayment(@Path("creditId") creditId: String,
                           @Body earlyRepaymentRequest: EarlyRepaymentRequest): Single<CreateResult>
}
