/*
 * Retrofit endpoint returning the list of limits from an absolute path.
 */
package limits

import model.limit.LimitItem
import retrofit2.http.GET
import io.reactivex.rxjava3.core.Single

interface LimitsApi {
    @GET("/api/v1/limits")
    fun getLimits(): Single<List<LimitItem>>
}
