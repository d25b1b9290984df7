package app.deposits2

import app.operation.dto.OperationHistoryDto
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

interface DepositsApi {
    /**
     * fromIndex and count are sent as query parameters named model.fromIndex and model.count.
     * A search text goes as model.filter; without one no filter is sent.
     */
    @GET("/api/v2/personal/deposits/{productId}/operations")
    fun getDepositOperations(
        @Path("productId") productId: Int,
        @Query("model.fromIndex") fromIndex: Int,
        @Query("model.count") count: Int,
        @Query("model.filter") filter: String? = null
    ): Single<OperationHistoryDto>
}
