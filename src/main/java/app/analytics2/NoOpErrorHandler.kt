/*
 * Error callback that ignores its throwable, so failed device-info loads pass silently.
 */
package app.analytics2

object NoOpErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) = Unit
}
