package app.operation.model

import app.operation.dto.OperationDto

/**
 * One page of the operation history, as OperationHistoryDto carries it: the operations of the page and the
 * total count, which can exceed their number. Written from OperationRepository's caller; the fields follow
 * the DTO (a guess, nothing reads them yet).
 */
class OperationHistory(
    val total: Int,
    val items: List<OperationDto>
)
