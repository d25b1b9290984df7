/*
 * Retrofit declarations for two RxJava Single calls. One gets product info by a type in the path
 * and an id in the query. The other posts an ApplicationRequest for a short card statement.
 */
package productinfo

import app.dto5.ApplicationInfo2
import app.dto5.ApplicationRequest
import app.dto5.SignResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

interface ProductApi {

    /**
     * Type 3 and id 42 call personal/products/3/info?productId=42; both methods declare a nullable
     * return.
     */
    @GET("personal/products/{productType}/info")
    fun getProductInfo(
        @Path("productType") productType: Int,
        @Query("productId") productId: Int
    ): Single<ApplicationInfo2>?

    @POST("personal/elmaCredit/cardStatement/shortStatement")
    fun fetchShortStatement(
        @Body request: ApplicationRequest?,
    ): Single<SignResponse>?
}
