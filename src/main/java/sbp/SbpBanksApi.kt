/*
 * Retrofit call posting bank ids to the SBP pull banks endpoint; the Completable reports only
 * success or failure.
 */
package sbp

import bankids.BankIdsPayload
import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.rxjava3.core.Completable
internal interface SbpBanksApi {

    @POST("personal/sbp/pull/banks")
    fun pullBanks(@Body body: BankIdsPayload): Completable

}
