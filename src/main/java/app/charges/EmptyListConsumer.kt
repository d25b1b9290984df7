/*
 * Discards each list it receives, serving as a success handler that does nothing.
 */
package app.charges

import app.message.Charge
import io.reactivex.rxjava3.functions.Consumer

object EmptyListConsumer : Consumer<List<Charge>> {
    override fun accept(data: List<Charge>) {}
}
