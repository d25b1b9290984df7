/*
 * A shared function that accepts any value, null included, and ignores it.
 */
package app.livedata

object NoOpConsumer : (Any?) -> Unit {

    override fun invoke(value: Any?) {}

}
