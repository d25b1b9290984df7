package operations

/** The operation details dialog's arguments, under the name the dialog and the lists import: the pushes' [OperationParams]. */
typealias OperationDetailsArgs = OperationParams
