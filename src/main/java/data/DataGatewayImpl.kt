package data

import app.account3.NewAccountApi as DataApi
import app.mapping.DataItemMapper
import app.mapping.ImageItemModel
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class DataGatewayImpl(val api: DataApi) : DataGateway {

    /**
     * The query string (the currency) goes to the API as given, a null one as empty.
     */
    override fun fetchData(s: String?): SingleMap<*, *> =
        SingleMap(api.createAccount(s.orEmpty()), DataItemMapper)

    /**
     * Maps every item with ImageItemModel, unlike fetchData, which uses DataItemMapper.
     */
    override fun fetchAllData(): SingleMap<*, *> =
        SingleMap(api.getNewAccount(), ImageItemModel)
}
