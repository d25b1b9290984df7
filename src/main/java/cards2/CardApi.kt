/*
 * Declares card lookups by id and by number; each returns a mapped single with both of its types
 * left open.
 */
package cards2

import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface CardApi {

    fun getCardDetails(id: Int): SingleMap<*, *>

    fun getCardByNumber(number: String): SingleMap<*, *>

    fun getCardLimits(id: Int): SingleMap<*, *>
}
