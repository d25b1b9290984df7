/*
 * A shared error callback that ignores every Throwable passed to it.
 */
package accountslist2

object ErrorSink : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {}
}
