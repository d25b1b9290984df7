package payment2

import rxfunctions.Consumer

/**
 * Swallows errors so a background reload cannot crash the subscriber.
 */
object NoOpErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {}
}
