/*
 * Pairs each OfferApi call with a mapper in an RxJava SingleMap, so results reach subscribers
 * already converted. Nothing is requested until the Single is subscribed.
 */
package app.credit.offer

import com.google.gson.JsonObject
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import ui.drarotia.ActionLabels

class OfferRepositoryImpl(
    val api: OfferApi
) : OfferRepository {

    /**
     * One instance per repository, reached by both conditions mappers through the repository
     * passed to them.
     */
    val cache = ActionLabels()

    override fun refreshConditions(body: JsonObject): SingleMap<Any, Any> =
        SingleMap(
            api.refreshConditions(body),
            OfferMapper<Any, Any>(this)
        )

    override fun getConditions(): SingleMap<Any, Any> =
        SingleMap(
            api.getConditions(),
            ConditionsMapper<Any, Any>(this)
        )

    override fun acceptOffer(body: JsonObject): SingleMap<Any, Any> =
        SingleMap(
            api.acceptOffer(body),
            ConditionsResponseMapper<Any, Any>(this)
        )

}
