package domain

import app.data.mapping.DataProvider
import app.torsafen.ioMainCompletable
import app.torsafen.ioMainSingle
import conditions.ConditionsInfo
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Reads the sticker offer and sends the request through the special offers source, on io with
 * the results on the main thread.
 */
internal class StickPayRequestInteractorImpl(
    private val provider: DataProvider
) : StickPayRequestInteractor {

    override val data: Single<ConditionsInfo>
        get() = provider.getData().ioMainSingle()

    override fun refresh(): Completable = provider.getConfig().ioMainCompletable()
}
