package app.data.mapper

import app.ui.callbacks2.ProgressProvider
import f5.y1_2
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import personal.DepositsApi

internal class ServerInfoSourceImpl(private val mServerApi: DepositsApi) :
    ProgressProvider {

    /**
     * Pairs the deposits request with a fixed mapper; its types are not exposed.
     */
    override fun getProgress(): SingleMap<*, *> {
        return SingleMap(
            mServerApi.getDeposits(),
            y1_2.b
        )
    }
}
