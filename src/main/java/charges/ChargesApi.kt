/*
 * Retrofit endpoints that read the charge list and pay penalties.
 */
package charges

import retrofit2.http.GET
import retrofit2.http.PUT

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface ChargesApi {
    @GET("/api/v1/personal/charges")
    fun getCharges(): Single<List<ApiGetChargesResultItem>>

    /**
     * A PUT whose Completable reports only success or error, with no body read back.
     */
    @PUT("/api/v1/personal/penalties")
    fun payPenalties(): Completable
}
