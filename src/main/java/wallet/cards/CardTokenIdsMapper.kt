/*
 * After the zip emits, returns each token's kind in input order and ignores the Unit.
 */
package wallet.cards

import confirmation2.ConfirmationRequest
import io.reactivex.rxjava3.functions.Function

internal class CardTokenIdsMapper(val tokens: List<ConfirmationRequest>) : Function<Unit, List<Int>> {
    override fun apply(t: Unit): List<Int> = tokens.map { it.kind }
}
