/*
 * Retrofit declarations for the super deposit endpoints: a GET that reads the offer for a subType,
 * and a POST that sends an opening request.
 */
package deposit

import depositdto.DepositFullDto
import depositdto.DepositResultDto
import depositdto.SuperDepositRequestDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

interface DepositApi {

    @GET("/api/v4/personal/deposits/new/superDeposit")
    fun getSuperDepositNew(@Query("subType") subType: String): Single<DepositFullDto>

    /**
     * The create call uses the v3 path, while the read uses v4.
     */
    @POST("/api/v3/personal/deposits/new/superDeposit")
    fun createSuperDeposit(@Body request: SuperDepositRequestDto): Single<DepositResultDto>
}
