package app.transfer.routing

import app.payment.form.Party
import nc.q_2

class PartyMatcher(
    private val accountNumber: String?,
    private val phoneNumber: String?,
    private val cardNumber: String?
) : Function1<Party, Boolean> {
    /**
     * A card party matches when the results of q_2.M0(4, …) agree for its card number and the
     * phone number, or when its card id equals cardNumber; other party kinds never match.
     */
    override fun invoke(party: Party) =
        when (party) {
            is Party.CardParty ->
                q_2.M0(4, party.card.cardInfo.number) == phoneNumber?.let { q_2.M0(4, it) }
                        || cardNumber != null && party.card.id == cardNumber
            is Party.ProductParty ->
                party.offer.category.number == accountNumber
            else -> false
        }
}
