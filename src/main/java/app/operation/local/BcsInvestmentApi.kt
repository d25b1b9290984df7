package app.operation.local

import app.operation.model.OperationHistory
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The server's side of the BCS investment launch screen: the terms it shows with the client's
 * data-processing consent and the consent document's address, and the client's agreement.
 */
interface BcsInvestmentApi {

    @GET("/api/v1/personal/investment/bcs/terms")
    fun getTerms(): Single<OperationHistory>

    @POST("/api/v1/personal/investment/bcs/consent")
    fun agree(): Completable
}
