package app.operation.local

import app.operation.model.OperationHistory
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * The BCS launch screen's source over the server's API: [getOperations] sends the client's
 * agreement, [getOperationsPaged] loads the terms and the consent state.
 */
class BcsInvestmentDataSource(private val api: BcsInvestmentApi) : OperationLocalDataSource {

    override fun getOperations(): Completable = api.agree()

    override fun getOperationsPaged(): Single<OperationHistory> = api.getTerms()
}
