/*
 * Error callback that silently discards every error it receives.
 */
package app.ui.repayment

object IgnoreErrorAction : Function1<Throwable, Unit> {

    override fun invoke(it: Throwable) {
        // no-op
    }
}
