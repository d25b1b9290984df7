/*
 * A shared do-nothing () -> Unit, used as showConfirmDialog's default onDismiss.
 */
package app.ui2

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
