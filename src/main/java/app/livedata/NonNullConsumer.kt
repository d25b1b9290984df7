/*
 * Forwards a value to the wrapped consumer only when it is not null.
 */
package app.livedata

class NonNullConsumer(
    private val consumer: (Any) -> Unit
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        if (value != null) consumer(value)
    }
}
