package limits

import model.limit.LimitItem
import retrofit2.http.GET
import sa.w_2

interface LimitsApi {
    /**
     * Fetches the limit list; the relative path resolves against the Retrofit base URL.
     */
    @GET("/api/v1/limits")
    fun getLimits(): w_2<List<LimitItem>>
}
