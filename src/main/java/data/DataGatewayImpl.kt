package data

import app.api.data.DataApi
import app.mapping.DataItemMapper
import app.mapping.ImageItemModel
import fb.q_2

class DataGatewayImpl(val api: DataApi) : DataGateway {

    /**
     * The query string may be null and is passed straight to the API.
     */
    override fun fetchData(s: String?): q_2<*, *> =
        q_2(api.fetchData(s), DataItemMapper)

    /**
     * Maps every item with ImageItemModel, unlike fetchData, which uses DataItemMapper.
     */
    override fun fetchAllData(): q_2<*, *> =
        q_2(api.fetchAll(), ImageItemModel)
}
