package app.credit.offer

import com.google.gson.JsonObject
import fb.q_2

/**
 * Results are typed Any. Callers must know which mapper output each call produces.
 */
interface OfferRepository {

    fun refreshConditions(body: JsonObject): q_2<Any, Any>

    fun getConditions(): q_2<Any, Any>

    fun acceptOffer(body: JsonObject): q_2<Any, Any>

}
