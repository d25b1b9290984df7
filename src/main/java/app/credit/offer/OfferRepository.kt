/*
 * Declares the three offer calls, each handing back an RxJava map operator whose output is typed
 * only as Any.
 */
package app.credit.offer

import com.google.gson.JsonObject
import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface OfferRepository {

    fun refreshConditions(body: JsonObject): SingleMap<Any, Any>

    fun getConditions(): SingleMap<Any, Any>

    fun acceptOffer(body: JsonObject): SingleMap<Any, Any>

}
