/*
 * Accepts a pair whenever the target is a card party, an account party or a product party wrapping
 * CardDetails. The source plays no part.
 */
package app.transfer.routing

import app.card2.CardDetails
import app.payment.form.Party

object ConnectionPartyFilter : Function2<Party, Party, Boolean> {
    override fun invoke(target: Party, source: Party) =
        target is Party.ProductParty &&
                target.product is CardDetails ||
                target is Party.AccountParty ||
                target is Party.CardParty
}
