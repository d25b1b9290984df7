/*
 * Retrofit pair for a card statement's additional data: posting personal details returns a token,
 * and passing that token in the path fetches the PersonalDetails.
 */
package statementdata

import address2.TokenResponse
import app.personal.details.PersonalDetails
import app.personal.details.PersonalDetailsRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import io.reactivex.rxjava3.core.Single

interface CreditStatementApi {

    @POST("personal/elmaCredit/cardStatement/additionalData")
    fun sendAdditionalData(@Body request: PersonalDetailsRequest): Single<TokenResponse>

    @GET("personal/elmaCredit/cardStatement/additionalData/{token}")
    fun getAdditionalData(@Path("token") token: String): Single<PersonalDetails>
}
