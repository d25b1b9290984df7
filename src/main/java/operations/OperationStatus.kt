package operations

/**
 * An operation's status. [OperationDetails.status] holds it as its code, the position + 1 (0 none), as
 * operationslist.OperationItemMapper reads it: code 1 declined, 3 processing.
 */
enum class OperationStatus {
    REJECTED,
    EXECUTED,
    PROCESSING,
    PENDING,
    CANCELED,
    OTHER;

    companion object {
        /** The status of a code; a code that names none is [OTHER]. */
        @JvmStatic
        fun of(code: Int): OperationStatus = values().getOrElse(code - 1) { OTHER }
    }
}

/** The status that [OperationDetails.status] codes. */
val OperationDetails.operationStatus: OperationStatus get() = OperationStatus.of(status)
