package data

import app.api.data.DataApi
import app.mapping.DataItemMapper
import app.mapping.ImageItemModel
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class DataGatewayImpl(val api: DataApi) : DataGateway {

    /**
     * The query string may be null and is passed straight to the API.
     */
    override fun fetchData(s: String?): SingleMap<*, *> =
        SingleMap(api.fetchData(s), DataItemMapper)

    /**
     * Maps every item with ImageItemModel, unlike fetchData, which uses DataItemMapper.
     */
    override fun fetchAllData(): SingleMap<*, *> =
        SingleMap(api.fetchAll(), ImageItemModel)
}
