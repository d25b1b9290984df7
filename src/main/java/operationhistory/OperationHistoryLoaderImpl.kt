/*
 * Loads an operation history page by passing offset and from unchanged to the repository, then
 * running the returned Single through ioMainSingle.
 */
package operationhistory

import app.torsafen.ioMainSingle
import io.reactivex.rxjava3.core.Single

class OperationHistoryLoaderImpl(
    val operationHistoryRepository: OperationHistoryRepository,
) : OperationHistoryLoader {

    override fun loadOperations(offset: Int, from: String?): Single<OperationHistoryPage> {
        return operationHistoryRepository
            .fetchOperations(offset = offset, from = from)
            .ioMainSingle()
    }
}
