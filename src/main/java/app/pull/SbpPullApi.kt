/*
 * Retrofit calls to load an SBP pull's payment details for an account and to accept the pull.
 * Acceptance returns no body, only completion or an error.
 */
package app.pull

import app.transfer.dto.PaymentResult
import app.transfer.dto.PullRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SbpPullApi {

    @GET("personal/sbp/pull")
    fun getSbpPull(@Query("pullId") pullId: String, @Query("accountId") accountId: Int) : Single<PaymentResult>

    @POST("personal/sbp/pull/accept")
    fun acceptSbpPull(@Body request: PullRequest): Completable
}
