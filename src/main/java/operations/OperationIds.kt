package operations

// The kinds of OperationId under the top-level names app.operation.dto.OperationRemoteDataSource imports them by.
internal typealias PaymentOperationId = OperationId.PaymentOperationId
internal typealias ExternalOperationId = OperationId.ExternalOperationId
internal typealias TransferOperationId = OperationId.TransferOperationId
internal typealias CardOperationId = OperationId.CardOperationId
internal typealias ClaimOperationId = OperationId.ClaimOperationId
