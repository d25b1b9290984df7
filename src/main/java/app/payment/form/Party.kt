package app.payment.form

import app.promo.PromoOfferBase
import app.card.details.CardDetails
import app.card.details.OtherBankCard

/**
 * Сторона перевода; фильтры форм проверяют только вариант ProductParty.
 */
sealed class Party {
  class ProductParty(val product: PromoOfferBase) : Party() {
    /** The product under the name the two-party transfer's view model reads it by. */
    val model: PromoOfferBase get() = product
  }
  class AccountParty(val card: OtherBankCard, val flag: Boolean) : Party() {
    /** The card under the name the transfer repository reads it by. */
    val account: OtherBankCard get() = card
    /** Whether the card is to be saved ("isSaveDebitCard"), as the transfer repository reads it. */
    val isVirtual: Boolean get() = flag
    /** Whether the card is issued by the bank itself ([flag]), as the two-party transfer reads it. */
    val isInternal: Boolean get() = flag
  }
  class CardParty(val card: CardDetails) : Party()
}
