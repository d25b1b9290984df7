package app.operation.model

/**
 * What GET personal/operations/{requestId}/confirm answers (app.operation.network.OperationApi.confirmOperation):
 * the confirmation info that app.operation.api.OperationsApi reads from the same endpoint.
 */
typealias OperationConfirmation = payment.ConfirmationInfo
