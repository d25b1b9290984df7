package cards2

import fb.SingleMap

/**
 * Each call returns a SingleMap pairing a request with its result mapper.
 */
interface CardApi {

    fun getCardDetails(id: Int): SingleMap<*, *>

    fun getCardByNumber(number: String): SingleMap<*, *>

    fun getCardLimits(id: Int): SingleMap<*, *>
}
