package app.deposits2

import app.operation.dto.OperationHistoryDto
import app.paging.PagingSource
import fb.q_2

class DepositOperationsPagingSource(val productId: Int, val api: DepositsApi) : PagingSource {
    override fun loadPage(pageIndex: Int): q_2<OperationHistoryDto, Any?> {
        // The page index is passed as fromIndex with 100 items per request; keep this in step with
        // the mapper page size.
        return q_2(
            api.getDepositOperations(productId, pageIndex, 100),
            OperationsMapper<Any?, Any?>(pageIndex)
        )
    }
}
