/*
 * Shared error callback that discards the Throwable it receives.
 */
package app.preapproval.view

object IgnoreThrowable : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {}
}
