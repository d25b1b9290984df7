/*
 * Declares the Retrofit endpoints for a paged catalog of customers, subcategories and products.
 * Each call takes a start index and a page size. Customers are narrowed by subcategory and
 * products by customer, and an optional text filter can narrow any of them.
 */
package app.evriren

import catalog.CustomersResponse
import catalog.ProductsResponse
import catalog.SubCategoriesResponse

import retrofit2.http.GET
import retrofit2.http.Query

import io.reactivex.rxjava3.core.Single

interface EvriRenApi {
    /**
     * Retrofit leaves a null filter out of the query string.
     */
    @GET("/api/v1/personal/operators/sberHub/customers")
    fun getCustomers(
            @Query("Filter") filter: String?,
            @Query("FromIndex") fromIndex: Int,
            @Query("Count") count: Int,
            @Query("subCategory") subCategory: String,
    ): Single<CustomersResponse>

    @GET("/api/v1/personal/operators/sberHub/subCategories")
    fun getSubCategories(
            @Query("Filter") filter: String?,
            @Query("FromIndex") fromIndex: Int,
            @Query("Count") count: Int,
    ): Single<SubCategoriesResponse>

    @GET("/api/v1/personal/operators/sberHub/products")
    fun getProducts(
            @Query("Filter") filter: String?,
            @Query("FromIndex") fromIndex: Int,
            @Query("Count") count: Int,
            @Query("customer") customer: String,
    ): Single<ProductsResponse>
}
