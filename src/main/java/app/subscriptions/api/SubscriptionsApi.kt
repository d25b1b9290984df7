/*
 * Retrofit definition for the personal sbp subscriptions path: a GET with filter, fromIndex and
 * count query parameters whose response is returned as a Single.
 */
package app.subscriptions.api

import app.limits.dto.CollectionResponse
import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

interface SubscriptionsApi {

    @GET(value = "/api/v1/personal/sbp/subscriptions")
    fun getSubscriptions(
        @Query(value = "filter") filter: String,
        @Query(value = "fromIndex") fromIndex: Int,
        @Query(value = "count") count: Int
    ): Single<CollectionResponse>
}
