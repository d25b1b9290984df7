/*
 * Retrofit calls for operators: the cities of a group, and a filtered page of operators for a
 * group and city.
 */
package app.operators

import app.collection.dto.City
import app.collection.dto.CollectionResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface OperatorApi {
    @GET("personal/operators/cities")
    fun getCities(@Query("groupId") groupId: String) :  io.reactivex.rxjava3.core.Single<List<City>>

    /**
     * fromIndex and count choose the page. This path starts with a slash, so Retrofit resolves it
     * from the host root rather than from the base URL's path.
     */
    @GET("/api/v1/personal/operators/a3")
    fun fetchOperators(
        @Query("groupId") groupId: String,
        @Query("cityId") cityId: String,
        @retrofit2.http.Query("filter.fromIndex") fromIndex: Int,
        @Query("filter.count") count: Int,
        @Query("filter.filter") filter: String,
    ) : io.reactivex.rxjava3.core.Single<CollectionResponse>
}
