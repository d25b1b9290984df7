/*
 * A shared callback that accepts any Throwable and discards it without logging.
 */
package step4

object ThrowableConsumer : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {}

}
