/*
 * Backs both members with DataProvider, passing each result through the io-main helpers.
 */
package cards3

import app.torsafen.ioMainCompletable
import app.torsafen.ioMainSingle
import app.data.mapping.DataProvider
import conditions.ConditionsInfo
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

internal class CardsDataSourceImpl(
    val repository: DataProvider
) : CardsDataSource {

    /**
     * A getter, so each read builds a new Single from getData.
     */
    override val data: Single<ConditionsInfo>
        get() = repository.getData().ioMainSingle()

    /**
     * Clearing is carried out by the provider's getConfig Completable.
     */
    override fun clear(): Completable =
        repository.getConfig().ioMainCompletable()

}
