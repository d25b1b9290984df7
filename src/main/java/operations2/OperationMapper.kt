package operations2

import app.operation.dto.OperationHistoryDto

import app.paging.OperationsPaging

import io.reactivex.rxjava3.functions.Function

/**
 * Maps one fetched history page into the paging model.
 */
class OperationMapper(index: Int) : Function<OperationHistoryDto, Any> {

    // The page size is fixed; the index is not used.
    val pageSize = 100

    /**
     * pageSize must match the count sent in the request, 100.
     */
    override fun apply(data: OperationHistoryDto) = OperationsPaging.toPage(data, pageSize)
}
