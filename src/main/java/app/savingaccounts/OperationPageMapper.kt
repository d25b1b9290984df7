package app.savingaccounts

import app.operation.dto.OperationHistoryDto
import app.paging.OperationsPaging
import io.reactivex.rxjava3.functions.Function

// The constructor argument is not stored; the page size is always 100.
class OperationPageMapper constructor(fromIndex: Int) : Function<OperationHistoryDto, Any> {
    val mPageSize: Int
    init {
        this.mPageSize = 100
    }

    /**
     * The page size is always 100, matching the count requested by OperationsDataSourceFactory.
     */
    override fun apply(operationHistoryDto: OperationHistoryDto): Any {
        return OperationsPaging.toPage(operationHistoryDto, this.mPageSize)
    }
}
