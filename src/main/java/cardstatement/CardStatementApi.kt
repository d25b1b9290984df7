/*
 * Retrofit endpoints for card statement registration data. The GET fetches address details for a
 * token, and the POST submits an address request and answers with a token response.
 */
package cardstatement

import address.AddressDetails
import address.AddressRequest
import address2.TokenResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import io.reactivex.rxjava3.core.Single

interface CardStatementApi {

    @GET("/api/v1/personal/elmaCredit/cardStatement/registrationData/{token}")
    fun getRegistrationData(@Path("token") token: String): Single<AddressDetails>

    @POST("/api/v1/personal/elmaCredit/cardStatement/registrationData")
    fun submitRegistrationData(@Body request: AddressRequest): Single<TokenResponse>

}
