/*
 * Paging source for one card's operations: each page request fetches from the API and converts the
 * response with OperationMapper.
 */
package operations2

import app.paging.PagingSource

import app.operation.dto.OperationHistoryDto
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class OperationDataSourceFactory(
    val productId: Int,
    val cardOperationListApi: CardOperationListApi
) : PagingSource {

    override fun loadPage(index: Int): SingleMap<OperationHistoryDto, Any> {
        // The index goes out as the fromIndex offset with a fixed count of 100 and no filter; e.g.
        // index 200 asks for operations 200 to 299.
        val single = cardOperationListApi.getCardOperations(productId, index, 100)
        return SingleMap(single, OperationMapper(index))
    }
}
