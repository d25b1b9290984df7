package cards3

import app.torsafen.ioMainCompletable
import app.torsafen.ioMainSingle
import app.data.mapping.DataProvider
import conditions.ConditionsInfo
import sa.b
import sa.w_2

class CardsDataSourceImpl(
    val repository: DataProvider
) : CardsDataSource {

    /**
     * This is a getter, so every read builds a new request chain.
     */
    override val data: w_2<ConditionsInfo>
        get() = repository.getData().ioMainSingle()

    override fun clear(): b =
        repository.getConfig().ioMainCompletable()

}
