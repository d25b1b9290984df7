/*
 * Discards each throwable it receives, so a failed load is ignored.
 */
package app.charges

import io.reactivex.rxjava3.functions.Consumer

object ErrorConsumer : Consumer<Throwable> {
    override fun accept(data: Throwable) {}
}
