/*
 * Contract for the source that returns one page of operation history.
 */
package operationhistory

import io.reactivex.rxjava3.core.Single

interface OperationHistoryRepository {

    fun fetchOperations(offset: Int, from: String?): Single<OperationHistoryPage>
}
