/*
 * Writable counterpart of ReadableValue that narrows value to a read-write property.
 */
package app.state

interface MutableValue<T> : ReadableValue<T> {
    override var value: T
}
