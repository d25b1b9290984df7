/*
 * Retrofit endpoint returning the deposits as one emitted list of DepositDto.
 */
package personal

import app.deposit.dto2.DepositDto
import retrofit2.http.GET
import io.reactivex.rxjava3.core.Single

interface DepositsApi {

    @GET("personal/deposits")
    fun getDeposits(): Single<List<DepositDto>>

}
