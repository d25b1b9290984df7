/*
 * Retrofit endpoints for a credit statement form. The last filled screen is loaded for an offer;
 * next, back and update send a StepRequest and return the resulting ScreenConfigDto, while close
 * returns no body and just completes.
 */
package statement.api

import app.dto.ScreenConfigDto
import app.dto.StepRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface StatementApi {
    /**
     * The leading slash makes Retrofit resolve the path from the base URL's host; offerId is
     * URL-encoded into its segment.
     */
    @GET("/api/v1/personal/selviVik/credit/{offerId}/statement/lastFilled")
    fun loadLastFilledStatement(
        @Path("offerId") offerId: String
    ): Single<ScreenConfigDto>

    @PUT("/api/v1/personal/personalOffers/credit/statement/close")
    fun closeStatement(
        @Body stepRequest: StepRequest
    ): Completable

    @POST("/api/v1/personal/personalOffers/credit/statement/next")
    fun nextStatement(
        @Body stepRequest: StepRequest
    ): Single<ScreenConfigDto>

    @POST("/api/v1/personal/personalOffers/credit/statement/back")
    fun previousStatement(
        @Body stepRequest: StepRequest
    ): Single<ScreenConfigDto>

    @PUT("/api/v1/personal/personalOffers/credit/statement")
    fun updateStatement(
        @Body stepRequest: StepRequest
    ): Single<ScreenConfigDto>
}
