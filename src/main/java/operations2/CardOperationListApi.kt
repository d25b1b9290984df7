package operations2

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import io.reactivex.rxjava3.core.Single

import app.operation.dto.OperationHistoryDto

/**
 * Paged card operations: fromIndex is the offset, count the page size.
 * The filter is the search text (the operations tab's); without one no filter is sent.
 */
interface CardOperationListApi {
    /**
     * The leading slash makes this path absolute from the base URL's host.
     */
    @GET("/api/v3/personal/cards/{productId}/operations")
    fun getCardOperations(
        @Path(value = "productId") productId: Int,
        @Query(value = "model.fromIndex") fromIndex: Int,
        @Query(value = "model.count") count: Int,
        @Query(value = "model.filter") filter: String? = null
    ): Single<OperationHistoryDto>
}
