/*
 * Serializable operation descriptor; cardId and note may be null.
 */
package app.operation

import java.io.Serializable

class OperationInfo(
    val operationId: String,
    val cardId: String?,
    val opDetailsType: OpDetailsType,
    val direction: Int,
    val note: String?,
) : Serializable
