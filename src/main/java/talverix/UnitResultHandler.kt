/*
 * Singleton callback that accepts a TokenHolder and ignores it.
 */
package talverix

import address2.TokenHolder

object UnitResultHandler : Function1<TokenHolder, Unit> {
    override fun invoke(holder: TokenHolder) {
    }
}
