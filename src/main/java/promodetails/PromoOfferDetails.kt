package promodetails

import app.message.DualFlags
import app.promo.AccountNumber
import app.promo.PromoOfferBase
import money.Money

/**
 * A promo offer as its details screen shows it (the offer's own fields; ProvidersFactory case 14 reads its id).
 */
class PromoOfferDetails(
    id: Int,
    name: String,
    amount: Money?,
    category: AccountNumber?,
    tag: DualFlags?,
    backgroundUrlTemplate: String
) : PromoOfferBase(id, name, amount, category, tag, backgroundUrlTemplate)
