/*
 * A shared no-argument callback that does nothing when invoked.
 */
package accountslist2

object EmptyAction : () -> Unit {
    override fun invoke() {}
}
