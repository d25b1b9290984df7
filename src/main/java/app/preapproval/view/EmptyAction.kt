/*
 * Shared no-argument callback that does nothing when invoked.
 */
package app.preapproval.view

object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
