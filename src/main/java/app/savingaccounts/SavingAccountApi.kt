package app.savingaccounts

import app.operation.dto.OperationHistoryDto
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

interface SavingAccountApi {
    /**
     * fromIndex and count are sent as the query parameters model.fromIndex and model.count.
     * A search text goes as model.filter; without one no filter is sent.
     */
    @GET("/api/v1/personal/savingAccounts/{productId}/operations")
    fun getOperations(@Path("productId") productId: Int, @Query("model.fromIndex") fromIndex: Int, @Query("model.count") count: Int,
        @Query("model.filter") filter: String? = null): Single<OperationHistoryDto>
    
    }
