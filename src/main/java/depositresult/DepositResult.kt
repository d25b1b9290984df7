package depositresult

/** The opened deposit under the name the deposit mapper imports it by. */
typealias DepositResult = submission.DepositResult
