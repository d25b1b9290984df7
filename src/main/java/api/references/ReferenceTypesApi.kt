/*
 * Retrofit GET for reference types. The leading slash resolves the path from the host root, and a
 * null productId is left out of the query.
 */
package api.references

import references.ReferenceType
import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

interface ReferenceTypesApi {

    @GET("/api/v1/personal/references/types")
    fun getReferenceTypes(@Query("productId") productId: Int?): Single<List<ReferenceType>>

}
