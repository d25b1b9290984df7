package app.sbp.api2

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import sa.w_2
import transferdto.CommissionInfo
import transferdto.CreateIdResponse
import transferdto.SbpBank
import transferdto.TransferLimits

interface PaymentApi {
    /**
     * Path has no leading slash, so it resolves relative to the base URL path.
     */
    @GET("personal/sbp/pull/banks")
    fun getSbpBanks(): w_2<List<SbpBank>>

    /**
     * Leading slash makes the path absolute from the host root.
     */
    @POST("/api/v1/personal/transfers/build")
    fun buildTransfer(@Body item: Any): w_2<CommissionInfo>

    @POST("/api/v2/personal/transfers")
    fun createTransfer(@Body item: Any): w_2<CreateIdResponse>

    @GET("/api/v1/personal/sbp/phonePay/accounts")
    fun getPhonePayAccounts(): w_2<TransferLimits>
}
