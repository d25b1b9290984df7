/*
 * Retrofit call that deletes a limit by id; limitId 7 targets /api/v1/limits/7.
 */
package limits3

import app.dto4.CreateIdResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.DELETE
import retrofit2.http.Path

interface LimitApi {

    @DELETE("/api/v1/limits/{limitId}")
    fun deleteLimit(
        @Path("limitId") limitId: Int
    ): Single<CreateIdResponse>
}
