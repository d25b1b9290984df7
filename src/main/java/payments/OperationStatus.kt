package payments

/**
 * The status codes of an operation (OperationItem.operationStatus), as the operations list reads
 * them too (OperationItemMapper: 1 declined, 3 processing): 1 rejected, 2 accepted (a guess from
 * the order), 3 processing.
 */
object OperationStatus {
    const val Rejected = 1
    const val Accepted = 2
    const val Processing = 3
}
