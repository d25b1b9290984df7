/*
 * Singleton callback that accepts any Throwable and discards it.
 */
package talverix

object IgnoredThrowableHandler : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
    }
}
