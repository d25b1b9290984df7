package operations2

import ec0.DataSourceFactory

import fb.Loader

class OperationDataSourceFactory(
    val productId: Int,
    val cardOperationListApi: CardOperationListApi
) : DataSourceFactory {

    /**
     * index is the starting offset, e.g. index 200 requests items 200 to 299.
     */
    override fun create(index: Int): Loader<Any> {
        // The count 100 must stay equal to OperationMapper's pageSize.
        val single = cardOperationListApi.getCardOperations(productId, index, 100)
        return Loader(single, OperationMapper(index))
    }
}
