/*
 * Error callback that discards every Throwable it receives.
 */
package app.googlepay.addtowallet

object IgnoreErrorAction : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
    }
}
