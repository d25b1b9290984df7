/*
 * Loads a saving account's operations starting at pageIndex with a fixed count of 100, and maps
 * each response through OperationPageMapper.
 */
package app.savingaccounts

import app.paging.PagingSource
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class OperationsDataSourceFactory
(val mProductId: Int, val mApi: SavingAccountApi) : PagingSource {
    override fun loadPage(pageIndex: Int): SingleMap<*, *> {
        return SingleMap(this.mApi.getOperations(this.mProductId, pageIndex, 100), OperationPageMapper(pageIndex))
    }
}
