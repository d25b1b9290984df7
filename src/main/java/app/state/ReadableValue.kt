/*
 * Minimal holder interface that exposes a current value and is covariant in its type.
 */
package app.state

interface ReadableValue<out T> {
    val value: T
}
