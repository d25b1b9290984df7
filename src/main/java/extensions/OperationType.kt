package extensions

import app.operation.OpDetailsType
import operations.OperationDetails

/**
 * The details sheet's variant for an operation of a known type ([OperationDetails.hasKnownOperationType]:
 * codes 1 to 8). The code is the variant's position + 1, as the tree codes its other enums
 * (OperationStatus, OperationDirection): 1 BeforeConf ... 8 None; any other code gives None.
 */
fun mapOperationType(operation: OperationDetails): OpDetailsType =
    OpDetailsType.values().getOrElse(operation.operationType - 1) { OpDetailsType.None }
