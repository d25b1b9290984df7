/*
 * POST with the filter only as a query parameter; the path has no leading slash, so it resolves
 * relative to the base URL.
 */
package app.employment

import dto.KeyValue
import io.reactivex.rxjava3.core.Single
import retrofit2.http.POST
import retrofit2.http.Query

interface EmploymentPositionApi {

    @POST("personal/elmaDictionary/employmentPositions")
    fun fetchEmploymentPositions(@Query("filter") query: String): Single<List<KeyValue>>
}
