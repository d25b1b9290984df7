/*
 * A shared error callback that drops any Throwable it receives.
 */
package cardactions


object ThrowableIgnoreAction : Function1<Throwable, Unit> {

    override fun invoke(it: Throwable) {
    }
}
