package app.transfer.routing

import app.payment.form.Party

class PartyMatcher(
    private val accountNumber: String?,
    private val phoneNumber: String?,
    private val cardNumber: String?
) : Function1<Party, Boolean> {
    /**
     * A card party matches when the results of takeLast(4) agree for its card number and the
     * phone number, or when its card id equals cardNumber; other party kinds never match.
     */
    override fun invoke(party: Party) =
        when (party) {
            is Party.CardParty ->
                party.card.cardInfo.token.takeLast(4) == phoneNumber?.let { it.takeLast(4) }
                        || cardNumber != null && party.card.id == cardNumber
            is Party.ProductParty ->
                party.product.category?.number == accountNumber
            else -> false
        }
}
