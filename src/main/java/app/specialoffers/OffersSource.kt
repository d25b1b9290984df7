/*
 * Supplies special offers as a SingleMap over a list of SpecialOffer.
 */
package app.specialoffers

import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface OffersSource {
    fun fetchOffers(): SingleMap<*, List<specialoffers.SpecialOffer>>
    
}
