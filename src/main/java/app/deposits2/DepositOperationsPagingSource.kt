/*
 * Fetches a deposit's operations for one page, sending the page index as fromIndex with a count of
 * 100, then maps the reply into a page.
 */
package app.deposits2

import app.operation.dto.OperationHistoryDto
import app.paging.PagingSource
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class DepositOperationsPagingSource(val productId: Int, val api: DepositsApi) : PagingSource {
    override fun loadPage(pageIndex: Int): SingleMap<OperationHistoryDto, Any?> {
        return SingleMap(
            api.getDepositOperations(productId, pageIndex, 100),
            OperationsMapper<Any?, Any?>(pageIndex)
        )
    }
}
