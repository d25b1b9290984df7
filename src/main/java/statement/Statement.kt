package statement

/**
 * One SBP limit for display: id 1 is the debit limit, id 2 the credit one; the maximums and the amounts
 * used so far, with the server's message.
 */
class Statement(
    val id: Int,
    val maxBalance: Double,
    val maxOperationsCount: Int,
    val balance: Double,
    val operationsCount: Int,
    val message: String?
)
