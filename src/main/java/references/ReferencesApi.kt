/*
 * Retrofit endpoints for references. One fetches the form section for a reference type id,
 * optionally narrowed by product. The other posts a filled form to create a request. A null
 * productId leaves the query parameter out.
 */
package references

import form.dto.FormRequest
import form.dto.FormSection
import form.dto.ReferenceResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

interface ReferencesApi {
    @GET("/api/v1/personal/references/types/{id}")
    fun getReferenceTypes(
        @Path("id") id: String,
        @Query("productId") productId: String?
    ): Single<FormSection>

    @POST("/api/v1/personal/references/requests")
    fun createReferenceRequest(@Body request: FormRequest): Single<ReferenceResponse>
}
