package credit.repayment

import payment.model.CreateResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import sa.w_2

interface CreditRepaymentApi {
    @GET("personal/credits/{creditId}/repaymentsum")
    fun getRepaymentSum(@Path("creditId") creditId: String,
                        @Query("dateFilter.date") date: Long): w_2<MoneyAmount>

    @GET("personal/credits/{creditId}/earlyrepayment")
    fun getEarlyRepayment(@Path("creditId") creditId: String): w_2<CreditInfo>

    /**
     * Same path as the GET above; the request body chooses partial or full repayment.
     */
    @POST("personal/credits/{creditId}/earlyrepayment")
    fun postEarlyRepayment(@Path("creditId") creditId: String,
                           @Body earlyRepaymentRequest: EarlyRepaymentRequest): w_2<CreateResult>
}
