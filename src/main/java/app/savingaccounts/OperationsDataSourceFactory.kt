package app.savingaccounts

import app.paging.PageSource
import fb.q_2

class OperationsDataSourceFactory
(val mProductId: Int, val mApi: SavingAccountApi) : PageSource {
    override fun loadPage(pageIndex: Int): q_2<*, *> {
        // pageIndex is sent as fromIndex. The count of 100 must stay equal to the mapper's page
        // size.
        return q_2(this.mApi.getOperations(this.mProductId, pageIndex, 100), OperationPageMapper(pageIndex))
    }
}
