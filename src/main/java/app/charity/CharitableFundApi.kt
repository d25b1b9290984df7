/*
 * Retrofit endpoints on one path: GET reads the fund's amounts and details, and POST creates a
 * donation and returns its id.
 */
package app.charity

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import io.reactivex.rxjava3.core.Single

interface CharitableFundApi {
    @GET("/api/v2/personal/specialoffers/charitableFund")
    fun fetchFund(): Single<CharitableFundResponse>

    @POST("/api/v2/personal/specialoffers/charitableFund")
    fun createDonation(@Body request: CharitableDonationRequest): Single<CreateIdResponse>
}
