package app.data.mapper

import app.ui.callbacks2.ProgressProvider
import f5.y1_2
import fb.q_2
import personal.DepositsApi

internal class ServerInfoSourceImpl(private val mServerApi: DepositsApi) :
    ProgressProvider {

    /**
     * Pairs the deposits request with a fixed mapper; its types are not exposed.
     */
    override fun getProgress(): q_2<*, *> {
        return q_2(
            mServerApi.getDeposits(),
            y1_2.b
        )
    }
}
