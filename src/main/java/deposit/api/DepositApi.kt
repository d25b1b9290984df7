/*
 * Retrofit call fetching the agreement preview of the deposit whose id fills the path.
 */
package deposit.api

import io.reactivex.rxjava3.core.Single
import profile.DataResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface DepositApi {
    @GET("personal/deposits/{depositId}/agreement/preview")
    fun getAgreementPreview(@Path("depositId") depositId: Int): Single<DataResponse>
}
