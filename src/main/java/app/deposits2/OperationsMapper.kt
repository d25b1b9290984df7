package app.deposits2

import app.operation.dto.OperationHistoryDto
import app.paging.OperationsPaging
import io.reactivex.rxjava3.functions.Function

// The page index is accepted but not used; every page holds 100 items.
class OperationsMapper<T, R>(pageIndex: Int) : Function<Any, Any> {
    /**
     * Must match the count requested in DepositOperationsPagingSource, or page boundaries will not
     * line up.
     */
    val pageSize = 100

    override fun apply(o: Any): Any {
        return OperationsPaging.toPage(o as OperationHistoryDto, pageSize)
    }
}
