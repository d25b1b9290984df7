package app.payment.form

import app.promo.PromoOfferBase
import app.card.details.CardDetails
import app.card.details.OtherBankCard

/**
 * Сторона перевода; фильтры форм проверяют только вариант ProductParty.
 */
sealed class Party {
  class ProductParty(val product: PromoOfferBase) : Party()
  class AccountParty(val card: OtherBankCard?, val flag: Boolean) : Party()
  class CardParty(val card: CardDetails) : Party()
}
