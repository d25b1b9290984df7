package operations

import java.io.Serializable

/**
 * Both fields are optional; callers may pass either the full details or just an id.
 */
class OperationParams(
    val details: OperationDetails? = null,
    val operationId: OperationId? = null,
) : Serializable
