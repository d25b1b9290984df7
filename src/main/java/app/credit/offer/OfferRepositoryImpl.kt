package app.credit.offer

import com.google.gson.JsonObject
import fb.q_2
import ui.drarotia.ActionLabels

class OfferRepositoryImpl(
    val api: OfferApi
) : OfferRepository {

    /**
     * One cache per repository. Every mapper built here gets `this`, so all three calls read and
     * write the same ActionLabels.
     */
    val cache = ActionLabels()

    /**
     * Each call pairs a fresh API request with a fresh mapper.
     */
    override fun refreshConditions(body: JsonObject): q_2<Any, Any> =
        q_2(
            api.refreshConditions(body),
            OfferMapper<Any, Any>(this)
        )

    override fun getConditions(): q_2<Any, Any> =
        q_2(
            api.getConditions(),
            ConditionsMapper<Any, Any>(this)
        )

    override fun acceptOffer(body: JsonObject): q_2<Any, Any> =
        q_2(
            api.acceptOffer(body),
            ConditionsResponseMapper<Any, Any>(this)
        )

}
