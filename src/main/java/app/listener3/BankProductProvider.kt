/*
 * Anything that can supply its bank product as a PromoOfferBase offer.
 */
package app.listener3

import app.promo.PromoOfferBase

interface BankProductProvider {
    val bankProduct: PromoOfferBase
}
