/*
 * Retrofit interface for two GET endpoints: the personal VAT list and a paged bank search.
 */
package app.network

import app.paging.PagedResponse
import app.permissions.BankTaxInfoDto
import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

/**
 * Both calls return Single wrappers rather than running at once.
 */
interface PaymentApi {

    @GET("vatPersonal")
    fun fetchVatPersonal(): Single<List<BankTaxInfoDto>>

    /**
     * fromIndex and count select the page; a null query leaves filter.filter out of the request.
     */
    @GET("banks")
    fun fetchBanks(
        @Query("filter.filter") query: String?,
        @Query("filter.fromIndex") fromIndex: Int,
        @Query("filter.count") size: Int
    ): Single<PagedResponse>
}
