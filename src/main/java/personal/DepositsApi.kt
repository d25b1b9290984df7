package personal

import app.deposit.dto2.DepositDto
import retrofit2.http.GET
import sa.w_2

/**
 * Relative path, resolved under the base URL path.
 */
interface DepositsApi {

    @GET("personal/deposits")
    fun getDeposits(): w_2<List<DepositDto>>

}
