/*
 * Retrofit endpoints for SBP bank lists, building a transfer to get its commission, creating a
 * transfer and reading phone-pay accounts as transfer limits. Under Retrofit, the leading-slash
 * paths resolve from the host root, while the bank list path resolves relative to the base URL.
 */
package app.sbp.api2

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import io.reactivex.rxjava3.core.Single
import transferdto.CommissionInfo
import transferdto.CreateIdResponse
import transferdto.SelectableItemDto
import transferdto.TransferLimits

interface PaymentApi {
    @GET("personal/sbp/pull/banks")
    fun getSbpBanks(): Single<List<SelectableItemDto>>

    @POST("/api/v1/personal/transfers/build")
    fun buildTransfer(@Body item: Any): Single<CommissionInfo>

    @POST("/api/v2/personal/transfers")
    fun createTransfer(@Body item: Any): Single<CreateIdResponse>

    @GET("/api/v1/personal/sbp/phonePay/accounts")
    fun getPhonePayAccounts(): Single<TransferLimits>
}
