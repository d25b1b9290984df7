/*
 * Contract for building the offers adapter holder from the offers and a click handler;
 * SpecialOffersAdapterFactory implements it.
 */
package special.offers

import app.personal.offers.SpecialOfferClickHandler
import specialoffers.SpecialOffer

interface SpecialOffersFactory {
    fun create(offers: List<SpecialOffer>, clickHandler: SpecialOfferClickHandler): SpecialOfferAdapterHolder
}
