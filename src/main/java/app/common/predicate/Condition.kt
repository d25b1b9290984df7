/*
 * Declares a generic contract that exposes only a read-only readiness flag.
 */
package app.common.predicate

interface Condition<R> {
    val isReady: Boolean
}
