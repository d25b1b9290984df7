/*
 * Serializable arguments for one operations list: the account id, the DepositType filter and the
 * page size, read back by OperationsListFragment.
 */
package operations.list

import app.message.DepositType
import java.io.Serializable

class OperationsListArgs(
    accountId: Int,
    filter: DepositType,
    pageSize: Int
) : Serializable {
    val accountId: Int = accountId
    val filter: DepositType = filter
    val pageSize: Int = pageSize
}
