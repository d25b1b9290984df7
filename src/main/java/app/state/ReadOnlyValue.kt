/*
 * Read-only view over a StateValue in which every read forwards to the source's current value.
 */
package app.state

class ReadOnlyValue<T>(source: StateValue<T>) : ReadableValue<T> {
    private val source: ReadableValue<T> = source

    override val value: T
        get() = source.value
}
