package app.data.mapper

import app.ui.callbacks2.LoadingProvider
import f5.d1_2
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import personal.CreditsApi

internal class RestCreditSourceImpl(private val restCreditApi: CreditsApi) :
    LoadingProvider {

    /**
     * Pairs the credits request with a fixed mapper; its types are not exposed.
     */
    override fun getLoading(): SingleMap<*, *> {
        return SingleMap(
            restCreditApi.getCredits(),
            d1_2.b
        )
    }
}
