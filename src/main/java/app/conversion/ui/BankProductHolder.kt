/*
 * Lets pager code reach the promo offer behind a product view.
 */
package app.conversion.ui

import app.promo.PromoOfferBase

interface BankProductHolder {
  val bankProduct: PromoOfferBase
}
