/*
 * Discards any Throwable; ConfirmationResultHandler passes it as onError.
 */
package app.transfer.routing

object IgnoreErrorHandler : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {}
}
