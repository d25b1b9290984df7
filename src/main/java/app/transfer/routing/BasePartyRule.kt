/*
 * Party filter that accepts every single party and every pair by default. PartyRule overrides
 * predicate and comparator, using this class only as its base.
 */
package app.transfer.routing

import app.payment.form.Party
import app.payment.form.PartyFilter

open class BasePartyRule : PartyFilter {
    object AlwaysTrueFilter : (Party) -> Boolean {
        override fun invoke(p1: Party) = true
    }
    object AlwaysTruePairFilter : (Party, Party) -> Boolean {
        override fun invoke(p1: Party, p2: Party) = true
    }
    override val predicate: Function1<Party, Boolean>
        get() = AlwaysTrueFilter
    override val comparator: Function2<Party, Party, Boolean>
        get() = AlwaysTruePairFilter
}
