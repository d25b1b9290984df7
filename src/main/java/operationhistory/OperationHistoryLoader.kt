/*
 * Contract for fetching one page of operation history from an offset.
 */
package operationhistory

import io.reactivex.rxjava3.core.Single

interface OperationHistoryLoader {

    fun loadOperations(offset: Int, from: String?): Single<OperationHistoryPage>
}
