package app.data.mapper

import app.ui.callbacks2.LoadingProvider
import f5.d1_2
import fb.q_2
import personal.CreditsApi

internal class RestCreditSourceImpl(private val restCreditApi: CreditsApi) :
    LoadingProvider {

    /**
     * Pairs the credits request with a fixed mapper; its types are not exposed.
     */
    override fun getLoading(): q_2<*, *> {
        return q_2(
            restCreditApi.getCredits(),
            d1_2.b
        )
    }
}
