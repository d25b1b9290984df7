/*
 * Retrofit interface for confirming personal operations, with every call keyed by the request id
 * in its path. A path with a leading slash resolves from the host root, while the others resolve
 * relative to the base URL, so the two kinds can end up under different prefixes.
 */
package api.confirm

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface PersonalConfirmationApi {
    @GET("personal/operations/{requestId}/confirm")
    fun getConfirmationInfo(@Path("requestId") requestId: Int): Single<PersonalConfirmationInfoResponse>

    @POST("/api/v2/personal/operations/{requestId}/confirm")
    fun confirm(@Path("requestId") requestId: Int): Single<PersonalRequestCodeResponse>

    @PUT("/api/v2/personal/operations/{requestId}/confirm/withoutcode")
    fun confirmWithoutCode(@Path("requestId") requestId: Int): Single<PersonalApplyCodeResponse>

    /**
     * Returns a Completable, so any reply body is ignored.
     */
    @PUT("personal/operations/{requestId}/confirm/pin")
    fun confirmWithPin(@Path("requestId") requestId: Int, @Body code: PersonalApplyCodeRequest): Completable

    @PUT("/api/v3/personal/operations/{requestId}/confirm")
    fun confirmWithCodeV3(@Path("requestId") requestId: Int, @Body code: PersonalApplyCodeRequest): Single<PersonalApplyCodeResponse>
}
