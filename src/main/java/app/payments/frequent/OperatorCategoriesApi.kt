/*
 * Declares a Retrofit call for operator categories; the leading slash resolves the path from the
 * host root.
 */
package app.payments.frequent

import operators.OperatorCategory
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET

interface OperatorCategoriesApi {
    @GET("/api/v3/personal/operators/categories")
    fun getCategories(): Single<List<OperatorCategory>>
}
