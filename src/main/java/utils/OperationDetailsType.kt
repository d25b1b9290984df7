package utils

import app.operation.OpDetailsType
import extensions.mapOperationType
import operations.OperationDetails

/** The details sheet's variant for this operation (its type code, as [mapOperationType] maps it). */
fun OperationDetails.opDetailsType(): OpDetailsType = mapOperationType(this)
