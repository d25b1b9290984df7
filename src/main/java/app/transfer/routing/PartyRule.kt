/*
 * Party filter built from optional phone, card and account numbers. PartyMatcher decides single
 * parties and ConnectionPartyFilter decides pairs.
 */
package app.transfer.routing

import app.payment.form.Party

class PartyRule(
    phoneNumber: String? = null,
    cardNumber: String? = null,
    accountNumber: String? = null
) : BasePartyRule() {
    /**
     * PartyMatcher takes the account number first, so the arguments are reordered here.
     */
    private val partyFilter = PartyMatcher(accountNumber, phoneNumber, cardNumber)
    private val pairFilter = ConnectionPartyFilter
    override val predicate: Function1<Party, Boolean>
        get() = partyFilter
    override val comparator: Function2<Party, Party, Boolean>
        get() = pairFilter
}
