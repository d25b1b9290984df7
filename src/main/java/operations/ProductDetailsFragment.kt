package operations

import app.message.DepositType
import operations.list.OperationsListArgs
import operations.list.OperationsListFragment

/**
 * The product details' operations tab, as the account details screen opens it for the selected
 * account: the products' operations list ([OperationsListFragment], which the deposit details
 * screen opens the same way for its selected deposit).
 */
typealias ProductDetailsFragment = OperationsListFragment

/**
 * The operations tab's arguments for the account with [accountId]: an account is no deposit, so
 * its deposit type is [DepositType.Unknown], and it has no page index of a deposit's (0).
 */
@Suppress("FunctionName")
fun ProductDetailsFragmentArgs(accountId: Int): OperationsListArgs =
    OperationsListArgs(accountId, DepositType.Unknown, 0)
