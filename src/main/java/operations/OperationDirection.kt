package operations

/**
 * Which way an operation's money went. [OperationDetails.direction] holds it as its code, the position + 1
 * (0 none), as operationslist.OperationListItem reads it: 1 outgoing, 2 incoming.
 */
enum class OperationDirection {
    TYPE_EXPENSE,
    TYPE_INCOME,
    SYSTEM;

    companion object {
        /** The direction of a code; a code that names none is [SYSTEM] (no message bubble, as the list shows it). */
        @JvmStatic
        fun of(code: Int): OperationDirection = values().getOrElse(code - 1) { SYSTEM }
    }
}

/** The direction that [OperationDetails.direction] codes. */
val OperationDetails.actionType: OperationDirection get() = OperationDirection.of(direction)
