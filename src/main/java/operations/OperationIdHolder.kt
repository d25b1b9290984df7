/*
 * Serializable wrapper holding exactly one OperationId and nothing else.
 */
package operations

import java.io.Serializable

class OperationIdHolder(val operationId: OperationId) : Serializable
