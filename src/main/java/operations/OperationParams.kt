package operations

import java.io.Serializable

/**
 * Both fields are optional; callers may pass either the full details or just an id.
 */
class OperationParams(
    val details: OperationDetails? = null,
    val operationId: OperationId? = null,
) : Serializable {
    /** The parameters of an operation known only by its id (the deposit transaction push opens it so). */
    constructor(operationId: OperationId?) : this(null, operationId)
}
