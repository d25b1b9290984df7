/*
 * Retrofit endpoints: a POST sends an EmploymentRequest as the JSON body and yields a
 * TokenResponse, and a GET puts a token into the path and yields EmploymentInfo.
 */
package alnefen

import address2.TokenResponse
import employment.EmploymentInfo
import employment.EmploymentRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import io.reactivex.rxjava3.core.Single

interface EmploymentApi {
    @POST("/api/v1/personal/elmaCredit/cardStatement/employmentData")
    fun saveAlneFen(@Body request: EmploymentRequest?): Single<TokenResponse>

    @GET("/api/v1/personal/elmaCredit/cardStatement/alneFen/{token}")
    fun getAlneFen(@Path("token") token: String?): Single<EmploymentInfo>
}
