/*
 * A shared callback that accepts a TokenHolder and does nothing with it.
 */
package step4

import address2.TokenHolder

object StateConsumer : (TokenHolder) -> Unit {

    override fun invoke(value: TokenHolder) {}

}
