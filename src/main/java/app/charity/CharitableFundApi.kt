package app.charity

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import sa.w_2

/**
 * The same path serves reading the fund and creating a donation.
 */
interface CharitableFundApi {
    @GET("/api/v2/personal/specialoffers/charitableFund")
    fun fetchFund(): w_2<CharitableFundResponse>

    @POST("/api/v2/personal/specialoffers/charitableFund")
    fun createDonation(@Body request: CharitableDonationRequest): w_2<CreateIdResponse>
}
