package app.payments2.items

import app.promo.PromoOfferBase
import java.io.Serializable

/**
 * The Pay tab's arguments (PaymentsActivity hands them in): the product the payments start from,
 * if any (its account number is the one the opened screens preselect), and whether the tab shows
 * an up arrow.
 */
class PaymentsConfig(
    val promoOffer: PromoOfferBase?,
    val showUpButton: Boolean
) : Serializable
