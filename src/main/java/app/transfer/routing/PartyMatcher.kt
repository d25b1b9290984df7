package app.transfer.routing

import app.payment.form.Party
import kotlin.text.StringsKt

class PartyMatcher(
    private val accountNumber: String?,
    private val phoneNumber: String?,
    private val cardNumber: String?
) : Function1<Party, Boolean> {
    /**
     * A card party matches when the results of StringsKt.M0(4, …) agree for its card number and the
     * phone number, or when its card id equals cardNumber; other party kinds never match.
     */
    override fun invoke(party: Party) =
        when (party) {
            is Party.CardParty ->
                StringsKt.M0(4, party.card.cardInfo.number) == phoneNumber?.let { StringsKt.M0(4, it) }
                        || cardNumber != null && party.card.id == cardNumber
            is Party.ProductParty ->
                party.offer.category.number == accountNumber
            else -> false
        }
}
