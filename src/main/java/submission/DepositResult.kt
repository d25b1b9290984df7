package submission

/** The opened deposit as the interactor answers it: the submit screen's, built from the service's answer. */
typealias DepositResult = model.DepositResult
