package app.deposits2

import app.operation.dto.OperationHistoryDto
import app.paging.OperationsPaging
import ua.o_2

// The page index is accepted but not used; every page holds 100 items.
class OperationsMapper<T, R>(pageIndex: Int) : o_2<Any?, Any?> {
    /**
     * Must match the count requested in DepositOperationsPagingSource, or page boundaries will not
     * line up.
     */
    val pageSize = 100

    override fun apply(o: Any): Any {
        return OperationsPaging.toPage(o as OperationHistoryDto, pageSize)
    }
}
